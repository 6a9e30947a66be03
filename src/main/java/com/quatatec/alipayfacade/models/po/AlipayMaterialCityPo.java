/*
 * Lombok data holder pairing a material city code with its name.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

@Data
public class AlipayMaterialCityPo {
    private String cityCode;
    private String cityName;
}

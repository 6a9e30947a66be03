/*
 * Mutable holder of four strings; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.quatatec.alipayfacade.models.vo;

import lombok.Data;

@Data
public class AlipayMiniVersionVo {

    private String appid;

    private String appVersion;

    private String templateAppid;

    private String versionDesc;

}

/*
 * Lombok holder for a brand's trace and its parameter string.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

@Data
public class AlipayTracePo {
    private Long traceId;
    private Long sysBrandId;
    private String appid;
    private String traceParams;//trace参数
}

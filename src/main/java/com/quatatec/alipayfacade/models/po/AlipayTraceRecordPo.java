/*
 * Lombok holder for one trace visit: trace id, unionid and creation time.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

import java.util.Date;

@Data
public class AlipayTraceRecordPo {
    private Long alipayTraceRecordId;
    private Long traceId;
    private String unionid;
    private Date createTime;
}

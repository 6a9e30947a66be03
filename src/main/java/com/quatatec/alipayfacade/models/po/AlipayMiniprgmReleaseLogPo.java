/*
 * Lombok holder for a release log entry: account, app version, release state and creation time.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

import java.util.Date;

@Data
public class AlipayMiniprgmReleaseLogPo {
    private Long alipayMiniprgmReleaseLogId;
    private Long alipayPublicId;
    private String appVersion;
    private String releaseState;
    private Date createTime;
}

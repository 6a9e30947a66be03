/*
 * Lombok holder for a mini program release: account, template, version, release state and
 * live-component switch.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

@Data
public class AlipayMiniprgmReleasePo {
    private Long alipayMiniprgmReleaseId;
    private Long alipayPublicId;
    private Long alipayMiniprgmTemplateId;
    private String appVersion;
    private String releaseState;//INIT, AUDITING or RELEASE
    private Boolean openLive;//直播组件是否开启
}

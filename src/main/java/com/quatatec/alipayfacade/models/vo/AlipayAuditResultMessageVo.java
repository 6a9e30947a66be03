/*
 * Holds the fields of a mini program audit result push event; Lombok generates accessors, equality
 * and toString from all six fields.
 */
package com.quatatec.alipayfacade.models.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 小程序审核结果推送事件
 */
@Data
@EqualsAndHashCode
@ToString
public class AlipayAuditResultMessageVo{

        private String miniAppId;
        private String bundleId;
        private String auditReason;
        private String miniAppVersion;
        private String releaseState;
        private Long alipayPublicId;
}

/*
 * Serializable holder for a session id, user id and brand id; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.quatatec.alipayfacade.models.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class AlipayCodeResolveVo implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 340516223171676157L;
    private String quatatecSessionId;
    private String userId;
    /**
     * Boxed Long, so the brand id can be null when unset.
     */
    private Long sysBrandId;
}

/*
 * Carries a manual unbind request; validation requires a non-empty app id and encrypt key.
 */
package com.quatatec.alipayfacade.models.vo;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class AlipayManualUnbindVo {
    @NotEmpty(message = "不能为空")
    private String appId;
    @NotEmpty(message = "不能为空")
    private String encryptKey;//加密秘钥
}

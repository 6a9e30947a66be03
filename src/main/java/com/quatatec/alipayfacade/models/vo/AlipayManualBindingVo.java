/*
 * Carries a manual binding request that ties an app id to a brand and company. Bean validation
 * rejects null ids and an empty app id, nick name or encrypt key, while the keys and types stay
 * optional.
 */
package com.quatatec.alipayfacade.models.vo;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AlipayManualBindingVo {
    @NotNull(message = "不能为空")
    private Long sysBrandId;

    @NotNull(message = "不能为空")
    private Long sysCompanyId;

    @NotEmpty(message = "不能为空")
    private String appId;

    private String alipayPublicType;

    private String miniProgramType;//小程序的类型

    @NotEmpty(message = "不能为空")
    private String nickName;//昵称

    private String merchantPrivateKey;//商家私钥

    private String alipayPublicKey;//支付宝公钥

    /**
     * A request that omits signType keeps RSA2, but an explicit null overrides it.
     */
    private String signType = "RSA2";//签名方式，默认RSA2

    @NotEmpty(message = "不能为空")
    private String encryptKey;//加密秘钥
}

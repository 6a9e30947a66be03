package com.quatatec.alipayfacade.models.po;

import lombok.Data;

/**
 * The ISV platform.
 */
@Data
public class AlipayPlatformPo {
    private Long alipayPlatformId;
    private String platformAppid;
    private String merchantPrivateKey;//商家私钥
    private String alipayPublicKey;//支付宝公钥
    private String signType;//签名方式
    private String encryptKey;//加密秘钥
}

package com.quatatec.alipayfacade.models.po;

import lombok.Data;

/**
 * A bound life account or mini program.
 */
@Data
public class AlipayPublicPo {
    private Long alipayPublicId;
    private Long sysBrandId;
    private Long sysCompanyId;
    private String appid;
    private String alipayPublicType;//生活号或小程序
    private String miniProgramType;//小程序的类型
    private String nickName;//昵称
    private String merchantPrivateKey;//商家私钥
    private String alipayPublicKey;//支付宝公钥
    private String signType;//签名方式
    private String encryptKey;//加密秘钥
}

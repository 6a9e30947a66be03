/*
 * Carries a request to rename an Alipay material image; validation rejects an empty fileName or
 * null image id, but leaves the account unchecked.
 */
package com.quatatec.alipayfacade.models.vo.alipay;

import com.quatatec.utils.tokens.SysAccountPO;
import lombok.Data;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
public class AlipayMaterialImageModifyVo {
    //图片名称
    @NotEmpty(message = "fileName不能为空")
    private String fileName;
    //支付宝iamge id
    @NotNull(message = "alipayMaterialImageId不能为null")
    private Long alipayMaterialImageId;
    //当前账号
    private SysAccountPO sysAccountPO;

}

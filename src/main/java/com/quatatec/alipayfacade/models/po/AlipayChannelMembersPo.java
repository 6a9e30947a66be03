/*
 * Lombok data holder for a channel member: brand, appid, Alipay user id, card number and mobile.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

@Data
public class AlipayChannelMembersPo {
    private Long alipayChannelMembersId;
    private Long sysBrandId;
    private String appid;
    private String userId;//支付宝用户id
    private String memberCode;//会员卡号
    private String mobile;
}

package com.quatatec.alipayfacade.models.vo;

import com.quatatec.alipayfacade.models.po.AlipayChannelMembersPo;

import lombok.Data;

/**
 * Adds no fields and carries exactly the AlipayChannelMembersPo properties.
 */
@Data
public class AlipayChannelInfoVo extends AlipayChannelMembersPo{
}

/*
 * Reuses every field of AlipayChannelMembersPo as a view object; equality includes the inherited
 * fields through callSuper.
 */
package com.quatatec.alipayfacade.models.vo;

import com.quatatec.alipayfacade.models.po.AlipayChannelMembersPo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AlipayChannelInfoVo extends AlipayChannelMembersPo{
}

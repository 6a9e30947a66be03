/*
 * Declares a Feign client that sends channel-member lookups and registrations to the remote Alipay
 * service under the alipayChannelMembers path. Each of the three methods posts an
 * AlipayChannelInfoVo as a JSON body and gets back an AlipayChannelInfoVo inside the service's
 * ResponseData wrapper.
 */
package com.quatatec.alipayfacade.interfaces;

import com.quatatec.alipayfacade.models.vo.AlipayChannelInfoVo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and base path both come from configuration properties, so both must be defined
 * when the client is created.
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}/alipayChannelMembers")
@Api(value = "支付宝渠道会员接口")
public interface AlipayChannelMembersFeign {

    @ApiOperation(value = "查询渠道下会员信息")
    @PostMapping(value = "/getAlipayChannelMemberInfo")
    ResponseData<AlipayChannelInfoVo> getAlipayChannelMemberInfo(@RequestBody AlipayChannelInfoVo vo);

    @ApiOperation(value = "渠道会员注册")
    @PostMapping(value = "/addAlipayChannelMemberInfo")
    ResponseData<AlipayChannelInfoVo> addAlipayChannelMemberInfo(@RequestBody AlipayChannelInfoVo vo);

    @ApiOperation(value = "查询渠道下会员信息")
    @PostMapping(value = "/getAlipayChannelMemberInfoByMemberCode")
    ResponseData<AlipayChannelInfoVo> getAlipayChannelMemberInfoByMemberCode(@RequestBody AlipayChannelInfoVo vo);

}

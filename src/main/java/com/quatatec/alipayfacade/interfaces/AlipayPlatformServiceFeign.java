/*
 * Declares a Feign client with a single call that fetches an AlipayPlatformPo, described as ISV
 * information, from the remote alipayPlatform path for a given platformAppid.
 */
package com.quatatec.alipayfacade.interfaces;

import com.quatatec.alipayfacade.models.po.AlipayPlatformPo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName AlipayPlatformServiceFeign
 * @Description 平台信息相关接口
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}/alipayPlatform")
@Api(value = "支付宝生活号/小程序相关接口")
public interface AlipayPlatformServiceFeign {
    /**
     * platformAppid is sent as a request parameter, and the record comes back inside ResponseData.
     */
    @ApiOperation(value = "获取isv信息")
    @PostMapping(value = "/getAlipayPlatform")
    ResponseData<AlipayPlatformPo> getAlipayPlatform(@RequestParam("platformAppid") String platformAppid);
}

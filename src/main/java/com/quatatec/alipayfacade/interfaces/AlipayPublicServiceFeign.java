/*
 * Declares a Feign client that looks up an AlipayPublicPo account record under alipayPublic,
 * either by appid or by brand id plus two type values. Both lookups send request parameters and
 * return the record inside ResponseData.
 */
package com.quatatec.alipayfacade.interfaces;

import com.quatatec.alipayfacade.models.po.AlipayPublicPo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName AlipayPublicServiceFeign
 * @Description 支付宝公众号相关接口
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}/alipayPublic")
@Api(value = "支付宝生活号/小程序相关接口")
public interface AlipayPublicServiceFeign {
    @ApiOperation(value = "根据appid获得公众号信息")
    @PostMapping(value = "/getAlipayPublicByAppid")
    ResponseData<AlipayPublicPo> getAlipayPublicByAppid(@RequestParam("appid") String appid);

    /**
     * The third value goes out under the key miniProgramtype, with a lowercase t, which differs
     * from the Java parameter name; the service must read that exact key.
     */
    @ApiOperation(value = "根据brandId+type获得公众号信息")
    @PostMapping(value = "/getAlipayPublicByBrandIdAndType")
    ResponseData<AlipayPublicPo> getAlipayPublicByBrandIdAndType(@RequestParam("sysBrandId") Long sysBrandId, @RequestParam("alipayPublicType") String alipayPublicType, @RequestParam("miniProgramtype") String miniProgramType);
}

/*
 * Declares a Feign client for mini-program user authorization under alipayUserAuthorization.
 * byCode exchanges an authorization code and appid for an AlipayCodeResolveVo, described as
 * carrying the session_key. getPhoneNumber posts a request object and returns a phone-number
 * response object, both inside ResponseData.
 */
package com.quatatec.alipayfacade.interfaces;

import com.quatatec.alipayfacade.models.vo.AlipayCodeResolveVo;
import com.quatatec.alipayfacade.models.vo.UserAuthorizationGetPhoneNumberRequestVO;
import com.quatatec.alipayfacade.models.vo.UserAuthorizationGetPhoneNumberResponseVO;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${feign.client.alipay.name}",path = "${feign.client.alipay.path}/alipayUserAuthorization")
@Api(value = "小程序授权相关接口",tags = "小程序授权相关接口")
public interface AlipayUserAuthorizationFeign {

    @ApiOperation(value = "授权code获取session_key")
    @PostMapping(value = "/byCode")
    ResponseData<AlipayCodeResolveVo> byCode(@RequestParam("code") String code,@RequestParam("appid") String appid);


    /**
     * Unlike byCode, which sends request parameters, this call sends its whole input as a JSON
     * body.
     */
    @ApiOperation(value = "获取手机号")
    @PostMapping(value = "/getPhoneNumber")
    ResponseData<UserAuthorizationGetPhoneNumberResponseVO> getPhoneNumber(@RequestBody UserAuthorizationGetPhoneNumberRequestVO requestVO);
}

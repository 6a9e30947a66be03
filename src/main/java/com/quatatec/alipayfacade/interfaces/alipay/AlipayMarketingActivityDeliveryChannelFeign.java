/*
 * Declares a Spring Cloud OpenFeign client for merchant voucher delivery. Each of its three
 * methods sends an HTTP POST to a sub-path of the service named by feign.client.alipay.name, with
 * its argument serialized as the request body. The reply is decoded into a ResponseData holding
 * the matching Alipay SDK response type. Every argument is an AlipayRequestVo wrapping the Alipay
 * SDK model for the operation named in the method's doc comment.
 */
package com.quatatec.alipayfacade.interfaces.alipay;

import com.alipay.api.domain.AlipayMarketingActivityDeliveryCreateModel;
import com.alipay.api.domain.AlipayMarketingActivityDeliveryStopModel;
import com.alipay.api.domain.AlipayMarketingActivityDeliverychannelQueryModel;
import com.alipay.api.response.AlipayMarketingActivityDeliveryCreateResponse;
import com.alipay.api.response.AlipayMarketingActivityDeliveryStopResponse;
import com.alipay.api.response.AlipayMarketingActivityDeliverychannelQueryResponse;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Both the service name and the base path come from configuration placeholders resolved at
 * startup, and the fixed suffix is appended to the resolved path. Each method's mapping, for
 * example /deliveryStop, therefore ends up under the configured path followed by
 * /alipayMarketingActivityDeliveryChannel.
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}" + "/alipayMarketingActivityDeliveryChannel")
@Api(value = "支付宝商家券", tags = "支付宝商家券")
public interface AlipayMarketingActivityDeliveryChannelFeign {

    /**
     * 商家券投放渠道信息查询
     * alipay.marketing.activity.deliverychannel.query
     */
    @PostMapping(value = "/deliveryChannelQuery")
    ResponseData<AlipayMarketingActivityDeliverychannelQueryResponse> deliveryChannelQuery(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityDeliverychannelQueryModel> request);

    /**
     * 商家券投放计划创建
     * alipay.marketing.activity.delivery.create
     */
    @PostMapping(value = "/deliveryCreate")
    ResponseData<AlipayMarketingActivityDeliveryCreateResponse> deliveryCreate(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityDeliveryCreateModel> request);

    /**
     * 商家券投放计划停止
     * alipay.marketing.activity.delivery.stop
     */
    @PostMapping(value = "/deliveryStop")
    ResponseData<AlipayMarketingActivityDeliveryStopResponse> deliveryStop(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityDeliveryStopModel> request);

}

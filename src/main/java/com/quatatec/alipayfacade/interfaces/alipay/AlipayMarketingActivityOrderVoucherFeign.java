/*
 * Declares an OpenFeign client for the merchant voucher operations that the doc comments name:
 * creating a voucher, depositing voucher codes, appending, stopping and redeeming. Each of the
 * five methods posts an AlipayRequestVo carrying the Alipay SDK model for one operation as the
 * request body. The reply comes back decoded as a ResponseData around the paired SDK response
 * class. The interface holds no state, so the calls are independent and the interface itself
 * imposes no order between them.
 */
package com.quatatec.alipayfacade.interfaces.alipay;

import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherAppendModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherCodedepositModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherCreateModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherStopModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherUseModel;
import com.alipay.api.response.AlipayMarketingActivityOrdervoucherAppendResponse;
import com.alipay.api.response.AlipayMarketingActivityOrdervoucherCodedepositResponse;
import com.alipay.api.response.AlipayMarketingActivityOrdervoucherCreateResponse;
import com.alipay.api.response.AlipayMarketingActivityOrdervoucherStopResponse;
import com.alipay.api.response.AlipayMarketingActivityOrdervoucherUseResponse;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares the configured service name and base path with the other Alipay clients in this package
 * and adds its own /alipayMarketingActivityOrderVoucher segment. These endpoints are told apart
 * only by that segment plus the per-method path, so changing either on the client without changing
 * the matching server mapping breaks the call.
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}" + "/alipayMarketingActivityOrderVoucher")
@Api(value = "支付宝商家券", tags = "支付宝商家券")
public interface AlipayMarketingActivityOrderVoucherFeign {

    /**
     * 商家券创建
     * alipay.marketing.activity.ordervoucher.create
     */
    @PostMapping(value = "/orderVoucherCreate")
    ResponseData<AlipayMarketingActivityOrdervoucherCreateResponse> orderVoucherCreate(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityOrdervoucherCreateModel> request);

    /**
     * 商家券券码存入
     * alipay.marketing.activity.ordervoucher.codedeposit
     */
    @PostMapping(value = "/orderVoucherCodeDeposit")
    ResponseData<AlipayMarketingActivityOrdervoucherCodedepositResponse> orderVoucherCodeDeposit(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityOrdervoucherCodedepositModel> request);

    /**
     * 商家券追加
     * alipay.marketing.activity.ordervoucher.append
     */
    @PostMapping(value = "/orderVoucherAppend")
    ResponseData<AlipayMarketingActivityOrdervoucherAppendResponse> orderVoucherAppend(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityOrdervoucherAppendModel> request);

    /**
     * 商家券停止
     * alipay.marketing.activity.ordervoucher.stop
     */
    @PostMapping(value = "/orderVoucherStop")
    ResponseData<AlipayMarketingActivityOrdervoucherStopResponse> orderVoucherStop(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityOrdervoucherStopModel> request);

    /**
     * 商家券核销
     * alipay.marketing.activity.ordervoucher.use
     */
    @PostMapping(value = "/orderVoucherUse")
    ResponseData<AlipayMarketingActivityOrdervoucherUseResponse> orderVoucherUse(@RequestBody @Valid AlipayRequestVo<AlipayMarketingActivityOrdervoucherUseModel> request);

}

package com.quatatec.alipaystub;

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
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingActivityOrderVoucherFeign;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's merchant vouchers. Alipay's marketing platform behind it is
 * not rebuilt: each call is answered from its request, and nothing is kept.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayMarketingActivityOrderVoucher")
public class AlipayMarketingActivityOrderVoucherController implements AlipayMarketingActivityOrderVoucherFeign {
    private final AtomicLong ids = new AtomicLong();

    @Override
    public ResponseData<AlipayMarketingActivityOrdervoucherCreateResponse> orderVoucherCreate(AlipayRequestVo<AlipayMarketingActivityOrdervoucherCreateModel> request) {
        AlipayMarketingActivityOrdervoucherCreateResponse response = new AlipayMarketingActivityOrdervoucherCreateResponse();
        response.setActivityId(String.valueOf(ids.incrementAndGet()));
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingActivityOrdervoucherCodedepositResponse> orderVoucherCodeDeposit(AlipayRequestVo<AlipayMarketingActivityOrdervoucherCodedepositModel> request) {
        List<String> codes = request.getAlipayRequestModel().getVoucherCodes();
        AlipayMarketingActivityOrdervoucherCodedepositResponse response = new AlipayMarketingActivityOrdervoucherCodedepositResponse();
        // Every submitted code is counted as deposited and the fail count is fixed at zero, so no
        // code is ever rejected here, while Alipay's response can name failed codes in its fail
        // count and list.
        response.setSuccessCount((long) codes.size());
        response.setSuccessVoucherCodeList(codes);
        response.setFailCount(0L);
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingActivityOrdervoucherAppendResponse> orderVoucherAppend(AlipayRequestVo<AlipayMarketingActivityOrdervoucherAppendModel> request) {
        return AlipayStubData.answer(new AlipayMarketingActivityOrdervoucherAppendResponse());
    }

    @Override
    public ResponseData<AlipayMarketingActivityOrdervoucherStopResponse> orderVoucherStop(AlipayRequestVo<AlipayMarketingActivityOrdervoucherStopModel> request) {
        // The request is ignored and an empty response is returned, so stopping an activity that
        // was never created succeeds here, while Alipay refuses an unknown activity.
        return AlipayStubData.answer(new AlipayMarketingActivityOrdervoucherStopResponse());
    }

    @Override
    public ResponseData<AlipayMarketingActivityOrdervoucherUseResponse> orderVoucherUse(AlipayRequestVo<AlipayMarketingActivityOrdervoucherUseModel> request) {
        AlipayMarketingActivityOrdervoucherUseResponse response = new AlipayMarketingActivityOrdervoucherUseResponse();
        response.setActivityId(request.getAlipayRequestModel().getActivityId());
        return AlipayStubData.answer(response);
    }
}

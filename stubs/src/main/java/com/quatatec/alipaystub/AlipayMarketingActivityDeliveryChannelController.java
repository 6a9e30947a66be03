package com.quatatec.alipaystub;

import com.alipay.api.domain.AlipayMarketingActivityDeliveryCreateModel;
import com.alipay.api.domain.AlipayMarketingActivityDeliveryStopModel;
import com.alipay.api.domain.AlipayMarketingActivityDeliverychannelQueryModel;
import com.alipay.api.domain.DeliveryChannelInfo;
import com.alipay.api.response.AlipayMarketingActivityDeliveryCreateResponse;
import com.alipay.api.response.AlipayMarketingActivityDeliveryStopResponse;
import com.alipay.api.response.AlipayMarketingActivityDeliverychannelQueryResponse;
import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingActivityDeliveryChannelFeign;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's voucher deliveries. Alipay's marketing platform behind it is
 * not rebuilt: channels come from the seed data, and deliveries are answered, not kept.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayMarketingActivityDeliveryChannel")
public class AlipayMarketingActivityDeliveryChannelController implements AlipayMarketingActivityDeliveryChannelFeign {
    @Autowired
    private AlipayStubData data;
    private final AtomicLong ids = new AtomicLong();

    @Override
    public ResponseData<AlipayMarketingActivityDeliverychannelQueryResponse> deliveryChannelQuery(AlipayRequestVo<AlipayMarketingActivityDeliverychannelQueryModel> request) {
        AlipayMarketingActivityDeliverychannelQueryModel model = request.getAlipayRequestModel();
        PageInfo<DeliveryChannelInfo> page = AlipayStubData.page(data.getDeliveryChannels().stream()
                .filter(c -> c.getBoothCode().equals(model.getBoothCode())).collect(Collectors.toList()),
                model.getPageNum().intValue(), model.getPageSize().intValue());
        AlipayMarketingActivityDeliverychannelQueryResponse response = new AlipayMarketingActivityDeliverychannelQueryResponse();
        response.setDeliveryChannelInfoList(page.getList());
        response.setPageNum(String.valueOf(model.getPageNum()));
        response.setPageSize(String.valueOf(model.getPageSize()));
        response.setTotalSize(String.valueOf(page.getTotal()));
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingActivityDeliveryCreateResponse> deliveryCreate(AlipayRequestVo<AlipayMarketingActivityDeliveryCreateModel> request) {
        AlipayMarketingActivityDeliveryCreateResponse response = new AlipayMarketingActivityDeliveryCreateResponse();
        response.setDeliveryId(String.valueOf(ids.incrementAndGet()));
        response.setOutBizNo(request.getAlipayRequestModel().getOutBizNo());
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingActivityDeliveryStopResponse> deliveryStop(AlipayRequestVo<AlipayMarketingActivityDeliveryStopModel> request) {
        AlipayMarketingActivityDeliveryStopResponse response = new AlipayMarketingActivityDeliveryStopResponse();
        // The delivery id is echoed back without checking that any delivery exists, so stopping an
        // unknown or already stopped delivery succeeds here, while Alipay refuses a delivery it
        // does not know.
        response.setDeliveryId(request.getAlipayRequestModel().getDeliveryId());
        return AlipayStubData.answer(response);
    }
}

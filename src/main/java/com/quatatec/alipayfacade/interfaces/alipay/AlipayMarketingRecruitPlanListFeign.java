/*
 * Declares a Feign client that forwards Alipay marketing recruit-plan queries, enrollment create
 * and close calls, and a material image upload to a remote service. Each method POSTs an
 * AlipayRequestVo as the JSON body, pairing a brand id with an Alipay SDK request model. Each
 * returns the matching SDK response wrapped in ResponseData.
 */
package com.quatatec.alipayfacade.interfaces.alipay;

import com.alipay.api.domain.AlipayMarketingRecruitEnrollCloseModel;
import com.alipay.api.domain.AlipayMarketingRecruitEnrollCreateModel;
import com.alipay.api.domain.AlipayMarketingRecruitPlanQueryModel;
import com.alipay.api.domain.AlipayMarketingRecruitPlanlistQueryModel;
import com.alipay.api.response.AlipayMarketingMaterialImageUploadResponse;
import com.alipay.api.response.AlipayMarketingRecruitEnrollCloseResponse;
import com.alipay.api.response.AlipayMarketingRecruitEnrollCreateResponse;
import com.alipay.api.response.AlipayMarketingRecruitPlanQueryResponse;
import com.alipay.api.response.AlipayMarketingRecruitPlanlistQueryResponse;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayImageRequestVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and base path are resolved from the feign.client.alipay.name and
 * feign.client.alipay.path properties, and every mapping below is appended under
 * /alipayMarketingRecruitPlanList.
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}/alipayMarketingRecruitPlanList")
@Api(value = "支付宝商家券", tags = "支付宝商家券")
public interface AlipayMarketingRecruitPlanListFeign {


    @PostMapping("/recruitPlanListQuery")
    ResponseData<AlipayMarketingRecruitPlanlistQueryResponse> recruitPlanListQuery(@RequestBody @Valid AlipayRequestVo<AlipayMarketingRecruitPlanlistQueryModel> request);


    @PostMapping("/recruitPlanQuery")
    ResponseData<AlipayMarketingRecruitPlanQueryResponse> recruitPlanQuery(@RequestBody @Valid AlipayRequestVo<AlipayMarketingRecruitPlanQueryModel> request);


    /**
     * Wraps the project's own AlipayImageRequestVo instead of an SDK model, so the image payload
     * travels inside the same brand-keyed envelope.
     */
    @PostMapping("/materialImageUpload")
    ResponseData<AlipayMarketingMaterialImageUploadResponse> materialImageUpload(@RequestBody @Valid AlipayRequestVo<AlipayImageRequestVo> request);

    @PostMapping("/recruitEnrollCreate")
    ResponseData<AlipayMarketingRecruitEnrollCreateResponse> recruitEnrollCreate(
            @RequestBody @Valid AlipayRequestVo<AlipayMarketingRecruitEnrollCreateModel> request);

    @PostMapping("/recruitEnrollClose")
    ResponseData<AlipayMarketingRecruitEnrollCloseResponse> recruitEnrollClose(@RequestBody AlipayRequestVo<AlipayMarketingRecruitEnrollCloseModel> request);

}

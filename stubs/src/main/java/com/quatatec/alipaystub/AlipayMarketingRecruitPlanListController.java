package com.quatatec.alipaystub;

import com.alipay.api.domain.AlipayMarketingRecruitEnrollCloseModel;
import com.alipay.api.domain.AlipayMarketingRecruitEnrollCreateModel;
import com.alipay.api.domain.AlipayMarketingRecruitPlanQueryModel;
import com.alipay.api.domain.AlipayMarketingRecruitPlanlistQueryModel;
import com.alipay.api.domain.RecruitPlanLight;
import com.alipay.api.response.AlipayMarketingMaterialImageUploadResponse;
import com.alipay.api.response.AlipayMarketingRecruitEnrollCloseResponse;
import com.alipay.api.response.AlipayMarketingRecruitEnrollCreateResponse;
import com.alipay.api.response.AlipayMarketingRecruitPlanQueryResponse;
import com.alipay.api.response.AlipayMarketingRecruitPlanlistQueryResponse;
import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingRecruitPlanListFeign;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayImageRequestVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's recruit plans. Alipay's marketing platform behind it is not
 * rebuilt: plans come from the seed data, and enrollments and uploads are answered, not kept.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayMarketingRecruitPlanList")
public class AlipayMarketingRecruitPlanListController implements AlipayMarketingRecruitPlanListFeign {
    @Autowired
    private AlipayStubData data;
    private final AtomicLong ids = new AtomicLong();

    @Override
    public ResponseData<AlipayMarketingRecruitPlanlistQueryResponse> recruitPlanListQuery(AlipayRequestVo<AlipayMarketingRecruitPlanlistQueryModel> request) {
        AlipayMarketingRecruitPlanlistQueryModel model = request.getAlipayRequestModel();
        PageInfo<RecruitPlanLight> page = AlipayStubData.page(data.getRecruitPlans().stream()
                .filter(p -> p.getEnrollSceneType().equals(model.getEnrollSceneType())).collect(Collectors.toList()),
                model.getPageNum().intValue(), model.getPageSize().intValue());
        AlipayMarketingRecruitPlanlistQueryResponse response = new AlipayMarketingRecruitPlanlistQueryResponse();
        response.setData(page.getList());
        response.setPageNum(model.getPageNum());
        response.setPageSize(model.getPageSize());
        response.setTotal(page.getTotal());
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingRecruitPlanQueryResponse> recruitPlanQuery(AlipayRequestVo<AlipayMarketingRecruitPlanQueryModel> request) {
        Optional<RecruitPlanLight> plan = plan(request.getAlipayRequestModel().getPlanId());
        if (plan.isEmpty()) {
            return ResponseData.fail("招商计划不存在");
        }
        AlipayMarketingRecruitPlanQueryResponse response = new AlipayMarketingRecruitPlanQueryResponse();
        BeanUtils.copyProperties(plan.get(), response);
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingMaterialImageUploadResponse> materialImageUpload(AlipayRequestVo<AlipayImageRequestVo> request) {
        AlipayMarketingMaterialImageUploadResponse response = new AlipayMarketingMaterialImageUploadResponse();
        response.setResourceId(AlipayStubData.resourceId(request.getAlipayRequestModel()));
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingRecruitEnrollCreateResponse> recruitEnrollCreate(AlipayRequestVo<AlipayMarketingRecruitEnrollCreateModel> request) {
        if (plan(request.getAlipayRequestModel().getPlanId()).isEmpty()) {
            return ResponseData.fail("招商计划不存在");
        }
        AlipayMarketingRecruitEnrollCreateResponse response = new AlipayMarketingRecruitEnrollCreateResponse();
        response.setEnrollId(String.valueOf(ids.incrementAndGet()));
        response.setOutBizNo(request.getAlipayRequestModel().getOutBizNo());
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<AlipayMarketingRecruitEnrollCloseResponse> recruitEnrollClose(AlipayRequestVo<AlipayMarketingRecruitEnrollCloseModel> request) {
        // The request is ignored, so closing an enrollment that was never created succeeds here,
        // while Alipay refuses an unknown enrollment.
        return AlipayStubData.answer(new AlipayMarketingRecruitEnrollCloseResponse());
    }

    private Optional<RecruitPlanLight> plan(String planId) {
        return data.getRecruitPlans().stream().filter(p -> p.getPlanId().equals(planId)).findFirst();
    }
}

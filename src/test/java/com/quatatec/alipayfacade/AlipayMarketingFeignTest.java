/*
 * Exercises the marketing Feign clients end to end. Each test takes a client from
 * AlipayStubClients, wraps an Alipay SDK model with request() under brand 1, and checks the data
 * in the ResponseData envelope. Several tests chain calls, feeding an id returned by one call
 * (delivery id, activity id, image id, enroll id) into the next, so their steps must stay in
 * order. Uploads send IMAGE as Base64 and expect the MD5 hex of those bytes back as the resource
 * id. facadeConstraints expects requests that break field constraints to fail as HTTP 400.
 */
package com.quatatec.alipayfacade;

import com.alipay.api.domain.AlipayMarketingActivityDeliveryCreateModel;
import com.alipay.api.domain.AlipayMarketingActivityDeliveryStopModel;
import com.alipay.api.domain.AlipayMarketingActivityDeliverychannelQueryModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherAppendModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherCodedepositModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherCreateModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherStopModel;
import com.alipay.api.domain.AlipayMarketingActivityOrdervoucherUseModel;
import com.alipay.api.domain.AlipayMarketingRecruitEnrollCloseModel;
import com.alipay.api.domain.AlipayMarketingRecruitEnrollCreateModel;
import com.alipay.api.domain.AlipayMarketingRecruitPlanQueryModel;
import com.alipay.api.domain.AlipayMarketingRecruitPlanlistQueryModel;
import com.alipay.api.domain.AlipaySocialBaseContentlibStandardcontentBatchqueryModel;
import com.alipay.api.response.AlipayMarketingActivityDeliveryCreateResponse;
import com.alipay.api.response.AlipayMarketingActivityDeliverychannelQueryResponse;
import com.alipay.api.response.AlipayMarketingActivityOrdervoucherCodedepositResponse;
import com.alipay.api.response.AlipayMarketingRecruitPlanlistQueryResponse;
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingActivityDeliveryChannelFeign;
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingActivityOrderVoucherFeign;
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingMaterialImageFeign;
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingRecruitPlanListFeign;
import com.quatatec.alipayfacade.models.po.AlipayMaterialImagePo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayImageRequestVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayMaterialImageModifyVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayMaterialImageSearchVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;

import feign.FeignException;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.util.DigestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AlipayMarketingFeignTest extends AlipayStubClients {
    /**
     * Tests compare resource ids with DigestUtils.md5DigestAsHex of exactly these bytes, so the
     * expected ids are recomputed from this array, not stored.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G'};

    /**
     * Wraps any SDK model for brand 1; a test that needs another brand, or none, overwrites
     * sysBrandId on the returned wrapper.
     */
    private static <T> AlipayRequestVo<T> request(T model) {
        AlipayRequestVo<T> request = new AlipayRequestVo<>();
        request.setSysBrandId(1L);
        request.setAlipayRequestModel(model);
        return request;
    }

    /**
     * The file content is IMAGE encoded as standard Base64, the form the fileContent field
     * carries.
     */
    private static AlipayImageRequestVo image(String fileName) {
        AlipayImageRequestVo image = new AlipayImageRequestVo();
        image.setFileName(fileName);
        image.setFileContent(Base64.getEncoder().encodeToString(IMAGE));
        return image;
    }

    /**
     * Queries booth PAY_RESULT at page 2 with page size 1 and expects a total of 2 with
     * PAY_RESULT_BANNER as the only row shown, then creates a delivery and stops it.
     */
    @Test
    void delivery() {
        AlipayMarketingActivityDeliveryChannelFeign feign = client(AlipayMarketingActivityDeliveryChannelFeign.class);
        AlipayMarketingActivityDeliverychannelQueryModel query = new AlipayMarketingActivityDeliverychannelQueryModel();
        query.setBoothCode("PAY_RESULT");
        query.setPageNum(2L);
        query.setPageSize(1L);
        AlipayMarketingActivityDeliverychannelQueryResponse channels = feign.deliveryChannelQuery(request(query)).getData();
        assertEquals("10000", channels.getCode());
        assertEquals("2", channels.getTotalSize());
        assertEquals("PAY_RESULT_BANNER", channels.getDeliveryChannelInfoList().get(0).getChannel());

        AlipayMarketingActivityDeliveryCreateModel create = new AlipayMarketingActivityDeliveryCreateModel();
        create.setOutBizNo("delivery-1");
        AlipayMarketingActivityDeliveryCreateResponse created = feign.deliveryCreate(request(create)).getData();
        // The create is expected to echo the caller's outBizNo, which ties the answer to this
        // request.
        assertEquals("delivery-1", created.getOutBizNo());
        AlipayMarketingActivityDeliveryStopModel stop = new AlipayMarketingActivityDeliveryStopModel();
        // The stop uses the id the create returned, so it depends on the create succeeding, and
        // must echo that same id.
        stop.setDeliveryId(created.getDeliveryId());
        assertEquals(created.getDeliveryId(), feign.deliveryStop(request(stop)).getData().getDeliveryId());
    }

    /**
     * Creates a voucher activity and reuses its activityId for the code deposit and the use call.
     */
    @Test
    void vouchers() {
        AlipayMarketingActivityOrderVoucherFeign feign = client(AlipayMarketingActivityOrderVoucherFeign.class);
        String activityId = feign.orderVoucherCreate(request(new AlipayMarketingActivityOrdervoucherCreateModel())).getData().getActivityId();
        AlipayMarketingActivityOrdervoucherCodedepositModel deposit = new AlipayMarketingActivityOrdervoucherCodedepositModel();
        deposit.setActivityId(activityId);
        // The response list is compared with equals against this List.of, so both codes must be
        // accepted, in this order.
        deposit.setVoucherCodes(List.of("V001", "V002"));
        AlipayMarketingActivityOrdervoucherCodedepositResponse deposited = feign.orderVoucherCodeDeposit(request(deposit)).getData();
        assertEquals(2L, deposited.getSuccessCount());
        assertEquals(List.of("V001", "V002"), deposited.getSuccessVoucherCodeList());
        // Append and stop are sent with empty models, and only the code "10000" is checked.
        assertEquals("10000", feign.orderVoucherAppend(request(new AlipayMarketingActivityOrdervoucherAppendModel())).getData().getCode());
        AlipayMarketingActivityOrdervoucherUseModel use = new AlipayMarketingActivityOrdervoucherUseModel();
        use.setActivityId(activityId);
        assertEquals(activityId, feign.orderVoucherUse(request(use)).getData().getActivityId());
        assertEquals("10000", feign.orderVoucherStop(request(new AlipayMarketingActivityOrdervoucherStopModel())).getData().getCode());
    }

    @Test
    void images() {
        AlipayMarketingMaterialImageFeign feign = client(AlipayMarketingMaterialImageFeign.class);
        AlipayMaterialImagePo stored = feign.materialImageUploadToDb(request(image("海报.png"))).getData();
        // The resource id must equal the MD5 hex of the uploaded bytes.
        assertEquals(DigestUtils.md5DigestAsHex(IMAGE), stored.getResourceId());
        AlipayMaterialImageModifyVo modify = new AlipayMaterialImageModifyVo();
        modify.setAlipayMaterialImageId(stored.getAlipayMaterialImageId());
        modify.setFileName("双十二海报.png");
        assertEquals(200, feign.modifyMaterialImage(modify).getCode());
        // An id of -1 matches no stored image, so the same rename must now come back as code 500
        // in the envelope, not as an exception.
        modify.setAlipayMaterialImageId(-1L);
        assertEquals(500, feign.modifyMaterialImage(modify).getCode());

        AlipayMaterialImageSearchVo search = new AlipayMaterialImageSearchVo();
        // This condition is a substring of the new file name set above and not of the uploaded
        // one, so the search finds the image only if the rename took effect.
        search.setConditions("双十二");
        search.setPageNumber(1);
        search.setPageSize(10);
        assertEquals(stored.getAlipayMaterialImageId(), feign.queryMaterialImageList(request(search)).getData().getList().get(0).getAlipayMaterialImageId());
        // request(search) wraps the same search object, so only the brand differs; brand 2 must
        // see none of brand 1's images.
        AlipayRequestVo<AlipayMaterialImageSearchVo> otherBrand = request(search);
        otherBrand.setSysBrandId(2L);
        assertEquals(0, feign.queryMaterialImageList(otherBrand).getData().getTotal());
        // Both wrappers hold this one search object, so changing the condition also changes the
        // model inside otherBrand; the city query expects 杭州市 first for this condition.
        search.setConditions("州");
        assertEquals("杭州市", feign.queryMaterialCityList(request(search)).getData().getList().get(0).getCityName());

        AlipaySocialBaseContentlibStandardcontentBatchqueryModel contents = new AlipaySocialBaseContentlibStandardcontentBatchqueryModel();
        contents.setPublicId("2021000000000001");
        contents.setPageNum(1L);
        contents.setPageSize(10L);
        // Expects content ids CT001 and CT002, in that order, for this public id.
        assertEquals(List.of("CT001", "CT002"), feign.socialBaseContentBatchQuery(request(contents)).getData().getContentIds());
    }

    /**
     * Lists VOUCHER recruit plans, reads one plan by id, uploads an image through this client,
     * then tries to enroll in an unknown plan before a known one and closes the enrollment by the
     * returned id.
     */
    @Test
    void recruitPlans() {
        AlipayMarketingRecruitPlanListFeign feign = client(AlipayMarketingRecruitPlanListFeign.class);
        AlipayMarketingRecruitPlanlistQueryModel list = new AlipayMarketingRecruitPlanlistQueryModel();
        list.setEnrollSceneType("VOUCHER");
        list.setPageNum(1L);
        list.setPageSize(10L);
        AlipayMarketingRecruitPlanlistQueryResponse plans = feign.recruitPlanListQuery(request(list)).getData();
        assertEquals(2L, plans.getTotal());

        AlipayMarketingRecruitPlanQueryModel plan = new AlipayMarketingRecruitPlanQueryModel();
        plan.setPlanId("PLAN002");
        assertEquals("会员日招募", feign.recruitPlanQuery(request(plan)).getData().getPlanName());
        // This upload uses materialImageUpload rather than materialImageUploadToDb, and the same
        // MD5 rule is expected for its resource id.
        assertEquals(DigestUtils.md5DigestAsHex(IMAGE), feign.materialImageUpload(request(image("logo.png"))).getData().getResourceId());

        AlipayMarketingRecruitEnrollCreateModel enroll = new AlipayMarketingRecruitEnrollCreateModel();
        enroll.setPlanId("PLAN404");
        // PLAN404 is expected to fail as code 500 in the envelope, not as a thrown FeignException,
        // so the same model can be reused for the valid attempt.
        assertEquals(500, feign.recruitEnrollCreate(request(enroll)).getCode());
        enroll.setPlanId("PLAN002");
        enroll.setOutBizNo("enroll-1");
        // This enrollId is the only link between the successful create and the close call.
        String enrollId = feign.recruitEnrollCreate(request(enroll)).getData().getEnrollId();
        AlipayMarketingRecruitEnrollCloseModel close = new AlipayMarketingRecruitEnrollCloseModel();
        close.setEnrollId(enrollId);
        assertEquals("10000", feign.recruitEnrollClose(request(close)).getData().getCode());
    }

    /**
     * A broken constraint is expected to surface as a FeignException.BadRequest whose body names
     * the field, unlike service failures, which come back as code 500 inside ResponseData.
     */
    @Test
    void facadeConstraints() {
        AlipayRequestVo<AlipayMarketingRecruitPlanQueryModel> noBrand = request(new AlipayMarketingRecruitPlanQueryModel());
        // request() always sets brand 1, so the brand is cleared here to reach the not-empty check
        // on sysBrandId.
        noBrand.setSysBrandId(null);
        FeignException noBrandError = assertThrows(FeignException.BadRequest.class,
                () -> client(AlipayMarketingRecruitPlanListFeign.class).recruitPlanQuery(noBrand));
        assertTrue(noBrandError.contentUTF8().contains("sysBrandId不能为空"));

        AlipayMaterialImageModifyVo modify = new AlipayMaterialImageModifyVo();
        modify.setAlipayMaterialImageId(1L);
        // An empty file name, not only a null one, is expected to be rejected with the fileName
        // message.
        modify.setFileName("");
        FeignException emptyNameError = assertThrows(FeignException.BadRequest.class,
                () -> client(AlipayMarketingMaterialImageFeign.class).modifyMaterialImage(modify));
        assertTrue(emptyNameError.contentUTF8().contains("fileName不能为空"));
    }
}

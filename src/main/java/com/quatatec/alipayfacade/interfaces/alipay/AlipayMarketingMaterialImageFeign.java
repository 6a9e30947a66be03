/*
 * Declares an OpenFeign client for marketing material: storing an image record, paging image and
 * city lists, a batch content query typed with Alipay SDK classes, and modifying material. Most
 * methods post an AlipayRequestVo wrapper and get back a typed ResponseData. The two list calls
 * both take AlipayMaterialImageSearchVo as criteria and return PageHelper PageInfo pages of
 * persistence objects. The modify call differs: it posts AlipayMaterialImageModifyVo directly
 * without the wrapper and returns an untyped ResponseData, whose payload the caller must cast.
 */
package com.quatatec.alipayfacade.interfaces.alipay;

import com.alipay.api.domain.AlipaySocialBaseContentlibStandardcontentBatchqueryModel;
import com.alipay.api.response.AlipaySocialBaseContentlibStandardcontentBatchqueryResponse;
import com.quatatec.alipayfacade.models.po.AlipayMaterialCityPo;
import com.quatatec.alipayfacade.models.po.AlipayMaterialImagePo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayImageRequestVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayMaterialImageModifyVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayMaterialImageSearchVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.github.pagehelper.PageInfo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The /alipayMarketingMaterialImage segment separates these endpoints from those of the other
 * clients that resolve the same configured service name and base path.
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}" + "/alipayMarketingMaterialImage")
@Api(value = "支付宝商家券", tags = "支付宝商家券")
public interface AlipayMarketingMaterialImageFeign {

    /**
     * 存入DB支付宝图片
     */
    @PostMapping(value = "/materialImageUploadToDb")
    ResponseData<AlipayMaterialImagePo> materialImageUploadToDb(@RequestBody @Valid AlipayRequestVo<AlipayImageRequestVo> request);

    /**
     * 查询图片列表
     */
    @PostMapping(value = "/queryMaterialImageList")
    ResponseData<PageInfo<AlipayMaterialImagePo>> queryMaterialImageList(@RequestBody @Valid AlipayRequestVo<AlipayMaterialImageSearchVo> request);

    /**
     * alipay.social.base.contentlib.standardcontent.batchquery
     * 物料模板建议查询
     */
    @PostMapping(value = "/socialBaseContentBatchQuery")
    ResponseData<AlipaySocialBaseContentlibStandardcontentBatchqueryResponse> socialBaseContentBatchQuery(@RequestBody @Valid AlipayRequestVo<AlipaySocialBaseContentlibStandardcontentBatchqueryModel> request);


    /**
     * 查询城市列表
     */
    @PostMapping(value = "/queryMaterialCityList")
    ResponseData<PageInfo<AlipayMaterialCityPo>> queryMaterialCityList(@RequestBody @Valid AlipayRequestVo<AlipayMaterialImageSearchVo> request);

    /**
     * 修改物料
     */
    @PostMapping(value = "/modifyMaterialImage")
    ResponseData modifyMaterialImage(@RequestBody @Valid AlipayMaterialImageModifyVo request);

}

package com.quatatec.alipaystub;

import com.alipay.api.domain.AlipaySocialBaseContentlibStandardcontentBatchqueryModel;
import com.alipay.api.domain.SourceContentInfo;
import com.alipay.api.response.AlipaySocialBaseContentlibStandardcontentBatchqueryResponse;
import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.interfaces.alipay.AlipayMarketingMaterialImageFeign;
import com.quatatec.alipayfacade.models.po.AlipayMaterialCityPo;
import com.quatatec.alipayfacade.models.po.AlipayMaterialImagePo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayImageRequestVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayMaterialImageModifyVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayMaterialImageSearchVo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's material images, kept in memory, and its city list from the
 * seed data. Alipay's content library behind it is not rebuilt: contents come from the seed data.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayMarketingMaterialImage")
public class AlipayMarketingMaterialImageController implements AlipayMarketingMaterialImageFeign {
    @Autowired
    private AlipayStubData data;
    private final Map<Long, AlipayMaterialImagePo> images = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    @Override
    public ResponseData<AlipayMaterialImagePo> materialImageUploadToDb(AlipayRequestVo<AlipayImageRequestVo> request) {
        AlipayMaterialImagePo image = new AlipayMaterialImagePo();
        image.setAlipayMaterialImageId(ids.incrementAndGet());
        image.setSysBrandId(request.getSysBrandId());
        image.setFileName(request.getAlipayRequestModel().getFileName());
        image.setResourceId(AlipayStubData.resourceId(request.getAlipayRequestModel()));
        images.put(image.getAlipayMaterialImageId(), image);
        return ResponseData.success(image);
    }

    @Override
    public ResponseData<PageInfo<AlipayMaterialImagePo>> queryMaterialImageList(AlipayRequestVo<AlipayMaterialImageSearchVo> request) {
        AlipayMaterialImageSearchVo search = request.getAlipayRequestModel();
        return ResponseData.success(AlipayStubData.page(images.values().stream()
                .filter(i -> i.getSysBrandId().equals(request.getSysBrandId()))
                .filter(i -> search.getConditions() == null || i.getFileName().contains(search.getConditions()))
                .collect(Collectors.toList()), search.getPageNumber(), search.getPageSize()));
    }

    @Override
    public ResponseData<AlipaySocialBaseContentlibStandardcontentBatchqueryResponse> socialBaseContentBatchQuery(AlipayRequestVo<AlipaySocialBaseContentlibStandardcontentBatchqueryModel> request) {
        AlipaySocialBaseContentlibStandardcontentBatchqueryModel model = request.getAlipayRequestModel();
        PageInfo<SourceContentInfo> page = AlipayStubData.page(data.getContents().getOrDefault(model.getPublicId(), List.of()),
                model.getPageNum().intValue(), model.getPageSize().intValue());
        AlipaySocialBaseContentlibStandardcontentBatchqueryResponse response = new AlipaySocialBaseContentlibStandardcontentBatchqueryResponse();
        response.setContentDetails(page.getList());
        response.setContentIds(page.getList().stream().map(SourceContentInfo::getContentId).collect(Collectors.toList()));
        response.setPageNum(model.getPageNum());
        response.setPageSize(model.getPageSize());
        response.setTotal(page.getTotal());
        return AlipayStubData.answer(response);
    }

    @Override
    public ResponseData<PageInfo<AlipayMaterialCityPo>> queryMaterialCityList(AlipayRequestVo<AlipayMaterialImageSearchVo> request) {
        AlipayMaterialImageSearchVo search = request.getAlipayRequestModel();
        return ResponseData.success(AlipayStubData.page(data.getCities().stream()
                .filter(c -> search.getConditions() == null || c.getCityName().contains(search.getConditions()))
                .collect(Collectors.toList()), search.getPageNumber(), search.getPageSize()));
    }

    @Override
    public ResponseData modifyMaterialImage(AlipayMaterialImageModifyVo request) {
        AlipayMaterialImagePo image = images.get(request.getAlipayMaterialImageId());
        if (image == null) {
            return ResponseData.fail("图片不存在");
        }
        image.setFileName(request.getFileName());
        return ResponseData.success(image);
    }
}

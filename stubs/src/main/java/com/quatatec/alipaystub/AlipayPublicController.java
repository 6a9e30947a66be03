package com.quatatec.alipaystub;

import com.quatatec.alipayfacade.interfaces.AlipayPublicServiceFeign;
import com.quatatec.alipayfacade.models.po.AlipayPublicPo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's public accounts, looked up in the seed data.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayPublic")
public class AlipayPublicController implements AlipayPublicServiceFeign {
    @Autowired
    private AlipayStubData data;

    @Override
    public ResponseData<AlipayPublicPo> getAlipayPublicByAppid(String appid) {
        return AlipayStubData.found(data.findPublic(p -> p.getAppid().equals(appid)), "公众号不存在");
    }

    @Override
    public ResponseData<AlipayPublicPo> getAlipayPublicByBrandIdAndType(Long sysBrandId, String alipayPublicType, String miniProgramType) {
        return AlipayStubData.found(data.findPublic(p -> p.getSysBrandId().equals(sysBrandId)
                && Objects.equals(p.getAlipayPublicType(), alipayPublicType)
                && Objects.equals(p.getMiniProgramType(), miniProgramType)), "公众号不存在");
    }
}

package com.quatatec.alipaystub;

import com.quatatec.alipayfacade.interfaces.AlipayPlatformServiceFeign;
import com.quatatec.alipayfacade.models.po.AlipayPlatformPo;
import com.quatatec.utils.responseinfo.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's ISV platforms, looked up in the seed data.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayPlatform")
public class AlipayPlatformController implements AlipayPlatformServiceFeign {
    @Autowired
    private AlipayStubData data;

    @Override
    public ResponseData<AlipayPlatformPo> getAlipayPlatform(String platformAppid) {
        return AlipayStubData.found(data.getPlatforms().stream()
                .filter(p -> p.getPlatformAppid().equals(platformAppid)).findFirst(), "isv不存在");
    }
}

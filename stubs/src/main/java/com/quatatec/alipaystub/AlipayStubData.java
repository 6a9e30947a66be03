package com.quatatec.alipaystub;

import com.alipay.api.AlipayResponse;
import com.alipay.api.domain.DeliveryChannelInfo;
import com.alipay.api.domain.RecruitPlanLight;
import com.alipay.api.domain.SourceContentInfo;
import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.models.po.AlipayMaterialCityPo;
import com.quatatec.alipayfacade.models.po.AlipayPlatformPo;
import com.quatatec.alipayfacade.models.po.AlipayPublicPo;
import com.quatatec.alipayfacade.models.vo.alipay.AlipayImageRequestVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;
import org.springframework.util.DigestUtils;

/**
 * Stands in for the Alipay service's stored accounts: the seed data of alipay-stub.yml, with the
 * lookups that the stand-in controllers share.
 */
@Data
@Component
@ConfigurationProperties(prefix = "alipay-stub")
public class AlipayStubData {
    private List<AlipayPublicPo> publics = new ArrayList<>();//绑定的生活号和小程序
    private List<AlipayPlatformPo> platforms = new ArrayList<>();//isv平台
    private List<Map<String, String>> categories = new ArrayList<>();//小程序类目
    private List<DeliveryChannelInfo> deliveryChannels = new ArrayList<>();//商家券投放渠道
    private List<RecruitPlanLight> recruitPlans = new ArrayList<>();//招商计划
    private Map<String, List<SourceContentInfo>> contents = new HashMap<>();//publicId -> 物料内容
    private List<AlipayMaterialCityPo> cities = new ArrayList<>();

    public Optional<AlipayPublicPo> findPublic(Predicate<AlipayPublicPo> filter) {
        return publics.stream().filter(filter).findFirst();
    }

    public static <T> ResponseData<T> found(Optional<T> value, String reason) {
        return value.map(ResponseData::success).orElseGet(() -> ResponseData.fail(reason));
    }

    /**
     * Alipay's answer to a call that went through: code 10000.
     */
    public static <R extends AlipayResponse> ResponseData<R> answer(R response) {
        response.setCode("10000");
        response.setMsg("Success");
        return ResponseData.success(response);
    }

    /**
     * The id that an uploaded image is kept under: the MD5 of its bytes.
     */
    public static String resourceId(AlipayImageRequestVo image) {
        return DigestUtils.md5DigestAsHex(Base64.getDecoder().decode(image.getFileContent()));
    }

    /**
     * Page pageNumber (from 1) of pageSize entries, with the total of all.
     */
    public static <T> PageInfo<T> page(List<T> all, int pageNumber, int pageSize) {
        int from = Math.min(Math.max(pageNumber - 1, 0) * pageSize, all.size());
        PageInfo<T> page = new PageInfo<>(all.subList(from, Math.min(from + pageSize, all.size())));
        page.setPageNum(pageNumber);
        page.setPageSize(pageSize);
        page.setTotal(all.size());
        page.setPages(pageSize > 0 ? (all.size() + pageSize - 1) / pageSize : 0);
        return page;
    }
}

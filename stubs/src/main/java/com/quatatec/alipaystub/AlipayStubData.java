package com.quatatec.alipaystub;

import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.models.po.AlipayPlatformPo;
import com.quatatec.alipayfacade.models.po.AlipayPublicPo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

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

    public Optional<AlipayPublicPo> findPublic(Predicate<AlipayPublicPo> filter) {
        return publics.stream().filter(filter).findFirst();
    }

    public static <T> ResponseData<T> found(Optional<T> value, String reason) {
        return value.map(ResponseData::success).orElseGet(() -> ResponseData.fail(reason));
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

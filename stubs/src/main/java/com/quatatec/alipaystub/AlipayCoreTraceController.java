package com.quatatec.alipaystub;

import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.interfaces.AlipayCoreTraceFeign;
import com.quatatec.alipayfacade.models.po.AlipayTracePo;
import com.quatatec.alipayfacade.models.po.AlipayTraceRecordPo;
import com.quatatec.alipayfacade.models.vo.AlipayTraceRecordVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's traces and their records, kept in memory.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayCoreTrace")
public class AlipayCoreTraceController implements AlipayCoreTraceFeign {
    private final Map<Long, AlipayTracePo> traces = new ConcurrentHashMap<>();
    private final List<AlipayTraceRecordPo> records = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong();

    @Override
    public ResponseData<Long> insertTrace(AlipayTracePo alipayTracePo) {
        alipayTracePo.setTraceId(ids.incrementAndGet());
        traces.put(alipayTracePo.getTraceId(), alipayTracePo);
        return ResponseData.success(alipayTracePo.getTraceId());
    }

    @Override
    public ResponseData<AlipayTracePo> selectByTraceId(Long traceId) {
        return AlipayStubData.found(Optional.ofNullable(traces.get(traceId)), "trace不存在");
    }

    @Override
    public ResponseData saveTraceRecord(AlipayTraceRecordVo recordVo) {
        if (recordVo.getTraceId() == null || !traces.containsKey(recordVo.getTraceId())) {
            return ResponseData.fail("trace不存在");
        }
        recordVo.setAlipayTraceRecordId(ids.incrementAndGet());
        recordVo.setCreateTime(new Date());
        records.add(recordVo);
        return ResponseData.success(recordVo);
    }

    @Override
    public ResponseData<AlipayTraceRecordPo> selectTraceRecord(AlipayTraceRecordVo recordVo) {
        return AlipayStubData.found(newest(recordVo).findFirst(), "trace记录不存在");
    }

    @Override
    public ResponseData<PageInfo<AlipayTraceRecordPo>> selectTraceRecordList(AlipayTraceRecordVo recordVo) {
        return ResponseData.success(new PageInfo<>(newest(recordVo).limit(100).collect(Collectors.toList())));
    }

    /**
     * The unionid's records, newest first; record ids come from a counter, so they order them.
     */
    private Stream<AlipayTraceRecordPo> newest(AlipayTraceRecordVo recordVo) {
        return records.stream().filter(r -> r.getUnionid().equals(recordVo.getUnionid()))
                .sorted(Comparator.comparing(AlipayTraceRecordPo::getAlipayTraceRecordId).reversed());
    }
}

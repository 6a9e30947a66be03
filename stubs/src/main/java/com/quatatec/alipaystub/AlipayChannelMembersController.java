package com.quatatec.alipaystub;

import com.quatatec.alipayfacade.interfaces.AlipayChannelMembersFeign;
import com.quatatec.alipayfacade.models.vo.AlipayChannelInfoVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's channel members, kept in memory.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayChannelMembers")
public class AlipayChannelMembersController implements AlipayChannelMembersFeign {
    private final Map<Long, AlipayChannelInfoVo> members = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    @Override
    public ResponseData<AlipayChannelInfoVo> getAlipayChannelMemberInfo(AlipayChannelInfoVo vo) {
        return AlipayStubData.found(find(vo, m -> Objects.equals(m.getUserId(), vo.getUserId())), "会员不存在");
    }

    @Override
    public synchronized ResponseData<AlipayChannelInfoVo> addAlipayChannelMemberInfo(AlipayChannelInfoVo vo) {
        if (getAlipayChannelMemberInfo(vo).getData() != null) {
            return ResponseData.fail("会员已注册");
        }
        vo.setAlipayChannelMembersId(ids.incrementAndGet());
        members.put(vo.getAlipayChannelMembersId(), vo);
        return ResponseData.success(vo);
    }

    @Override
    public ResponseData<AlipayChannelInfoVo> getAlipayChannelMemberInfoByMemberCode(AlipayChannelInfoVo vo) {
        return AlipayStubData.found(find(vo, m -> Objects.equals(m.getMemberCode(), vo.getMemberCode())), "会员不存在");
    }

    private Optional<AlipayChannelInfoVo> find(AlipayChannelInfoVo vo, Predicate<AlipayChannelInfoVo> filter) {
        return members.values().stream()
                .filter(m -> Objects.equals(m.getSysBrandId(), vo.getSysBrandId()) && filter.test(m)).findFirst();
    }
}

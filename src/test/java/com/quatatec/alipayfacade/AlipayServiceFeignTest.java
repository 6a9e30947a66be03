/*
 * Checks account, ISV platform, channel member, trace and user authorization lookups through their
 * Feign clients. Expected failures come back as code 500 in the ResponseData envelope, not as
 * exceptions. channelMembers and traces build on ids returned earlier in the same test, and
 * authorization reuses the session that byCode opens.
 */
package com.quatatec.alipayfacade;

import com.alipay.api.internal.util.AlipayEncrypt;
import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.interfaces.AlipayChannelMembersFeign;
import com.quatatec.alipayfacade.interfaces.AlipayCoreTraceFeign;
import com.quatatec.alipayfacade.interfaces.AlipayPlatformServiceFeign;
import com.quatatec.alipayfacade.interfaces.AlipayPublicServiceFeign;
import com.quatatec.alipayfacade.interfaces.AlipayUserAuthorizationFeign;
import com.quatatec.alipayfacade.models.po.AlipayTracePo;
import com.quatatec.alipayfacade.models.po.AlipayTraceRecordPo;
import com.quatatec.alipayfacade.models.vo.AlipayChannelInfoVo;
import com.quatatec.alipayfacade.models.vo.AlipayCodeResolveVo;
import com.quatatec.alipayfacade.models.vo.AlipayTraceRecordVo;
import com.quatatec.alipayfacade.models.vo.UserAuthorizationGetPhoneNumberRequestVO;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class AlipayServiceFeignTest extends AlipayStubClients {

    @Test
    void accountLookups() {
        AlipayPublicServiceFeign feign = client(AlipayPublicServiceFeign.class);
        assertEquals(1L, feign.getAlipayPublicByAppid("2021000000000001").getData().getSysBrandId());
        assertEquals("2021000000000002", feign.getAlipayPublicByBrandIdAndType(2L, "MINI_PROGRAM", "20").getData().getAppid());
        // The same brand and kind with type 10 instead of 20 is expected to match no account.
        assertEquals(500, feign.getAlipayPublicByBrandIdAndType(2L, "MINI_PROGRAM", "10").getCode());
    }

    @Test
    void isvLookup() {
        assertEquals(1L, client(AlipayPlatformServiceFeign.class).getAlipayPlatform("2021000000000000").getData().getAlipayPlatformId());
    }

    @Test
    void channelMembers() {
        AlipayChannelMembersFeign feign = client(AlipayChannelMembersFeign.class);
        AlipayChannelInfoVo member = new AlipayChannelInfoVo();
        member.setSysBrandId(2L);
        member.setUserId("2088000000000099");
        member.setMemberCode("M0099");
        Long id = feign.addAlipayChannelMemberInfo(member).getData().getAlipayChannelMembersId();
        // AlipayChannelMembersController looks a member up by brand and user id before adding, so
        // this second registration is refused with 500.
        assertEquals(500, feign.addAlipayChannelMemberInfo(member).getCode());

        AlipayChannelInfoVo query = new AlipayChannelInfoVo();
        query.setSysBrandId(2L);
        query.setUserId("2088000000000099");
        AlipayChannelInfoVo found = feign.getAlipayChannelMemberInfo(query).getData();
        assertEquals("M0099", found.getMemberCode());
        // found carries the stored id and member code that query lacks, so the two must differ.
        assertNotEquals(query, found);
        query.setUserId(null);
        query.setMemberCode("M0099");
        assertEquals(id, feign.getAlipayChannelMemberInfoByMemberCode(query).getData().getAlipayChannelMembersId());
        // Lookups also match on brand, so the same member code under brand 1 finds no one and the
        // data is null.
        query.setSysBrandId(1L);
        assertNull(feign.getAlipayChannelMemberInfoByMemberCode(query).getData());
    }

    /**
     * AlipayCoreTraceController draws trace ids and record ids from one counter and lists a
     * unionid's records newest first by record id.
     */
    @Test
    void traces() {
        AlipayCoreTraceFeign feign = client(AlipayCoreTraceFeign.class);
        AlipayTracePo trace = new AlipayTracePo();
        trace.setSysBrandId(1L);
        trace.setTraceParams("source=poster");
        Long traceId = feign.insertTrace(trace).getData();
        assertEquals("source=poster", feign.selectByTraceId(traceId).getData().getTraceParams());

        AlipayTraceRecordVo record = new AlipayTraceRecordVo();
        record.setUnionid("union-trace");
        record.setTraceId(-1L);
        // No trace has id -1, so the record is refused with 500.
        assertEquals(500, feign.saveTraceRecord(record).getCode());
        record.setTraceId(traceId);
        // The same record is saved under two traces, giving this unionid two stored records.
        feign.saveTraceRecord(record);
        Long secondTraceId = feign.insertTrace(trace).getData();
        record.setTraceId(secondTraceId);
        assertEquals(200, feign.saveTraceRecord(record).getCode());

        // The second save drew the higher record id, so it is the newest and its trace id is
        // returned; the list holds both, newest first, for a total of 2.
        assertEquals(secondTraceId, feign.selectTraceRecord(record).getData().getTraceId());
        PageInfo<AlipayTraceRecordPo> recent = feign.selectTraceRecordList(record).getData();
        assertEquals(secondTraceId, recent.getList().get(0).getTraceId());
        assertEquals(2, recent.getTotal());
    }

    @Test
    void authorization() throws Exception {
        AlipayUserAuthorizationFeign feign = client(AlipayUserAuthorizationFeign.class);
        // An unknown appid is refused; for a known one the session's brand is 2, and a second
        // byCode with the same code must resolve to the same user id.
        assertEquals(500, feign.byCode("code-1", "unknown").getCode());
        AlipayCodeResolveVo session = feign.byCode("code-1", "2021000000000002").getData();
        assertEquals(2L, session.getSysBrandId());
        assertEquals(session.getUserId(), feign.byCode("code-1", "2021000000000002").getData().getUserId());

        UserAuthorizationGetPhoneNumberRequestVO request = new UserAuthorizationGetPhoneNumberRequestVO();
        request.setAppid("2021000000000002");
        // The phone payload is encrypted with the SDK's AlipayEncrypt using AES and UTF-8; a
        // number comes back only with a session id that byCode returned.
        request.setPhoneNumberData(AlipayEncrypt.encryptContent("{\"code\":\"10000\",\"mobile\":\"13800000000\"}",
                "AES", "0HAQ3fj6jN96mfLZis/1Vw==", "UTF-8"));
        request.setQuatatecSessionId("unknown");
        // An unknown session id is refused with 500 even though the payload is the same.
        assertEquals(500, feign.getPhoneNumber(request).getCode());
        request.setQuatatecSessionId(session.getQuatatecSessionId());
        assertEquals("13800000000", feign.getPhoneNumber(request).getData().getPhoneNumber());
    }
}

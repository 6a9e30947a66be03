/*
 * byCode issues a session id, stores it in memory, and returns it with the user id and the
 * account's sysBrandId. getPhoneNumber accepts only session ids that byCode has stored. It then
 * decrypts the phone data with the encryptKey of the account whose appid the request names.
 */
package com.quatatec.alipaystub;

import com.alibaba.fastjson.JSON;
import com.alipay.api.AlipayApiException;
import com.alipay.api.internal.util.AlipayEncrypt;
import com.quatatec.alipayfacade.interfaces.AlipayUserAuthorizationFeign;
import com.quatatec.alipayfacade.models.po.AlipayPublicPo;
import com.quatatec.alipayfacade.models.vo.AlipayCodeResolveVo;
import com.quatatec.alipayfacade.models.vo.UserAuthorizationGetPhoneNumberRequestVO;
import com.quatatec.alipayfacade.models.vo.UserAuthorizationGetPhoneNumberResponseVO;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's mini-program authorization. Alipay's OAuth behind it is a
 * sign-in service and is not rebuilt: each code gets its own user id, the same one for the same
 * code. The phone number is decrypted for real with the account's encryptKey.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayUserAuthorization")
public class AlipayUserAuthorizationController implements AlipayUserAuthorizationFeign {
    @Autowired
    private AlipayStubData data;
    private final Map<String, String> userIds = new ConcurrentHashMap<>();//code -> userId
    private final Map<String, AlipayCodeResolveVo> sessions = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(2088000000000000L);

    @Override
    public ResponseData<AlipayCodeResolveVo> byCode(String code, String appid) {
        Optional<AlipayPublicPo> account = data.findPublic(p -> p.getAppid().equals(appid));
        if (account.isEmpty()) {
            return ResponseData.fail("appid不存在");
        }
        AlipayCodeResolveVo vo = new AlipayCodeResolveVo();
        vo.setQuatatecSessionId(UUID.randomUUID().toString());
        vo.setUserId(userIds.computeIfAbsent(code, c -> String.valueOf(ids.incrementAndGet())));
        vo.setSysBrandId(account.get().getSysBrandId());
        sessions.put(vo.getQuatatecSessionId(), vo);
        return ResponseData.success(vo);
    }

    @Override
    public ResponseData<UserAuthorizationGetPhoneNumberResponseVO> getPhoneNumber(UserAuthorizationGetPhoneNumberRequestVO requestVO) {
        if (requestVO.getQuatatecSessionId() == null || !sessions.containsKey(requestVO.getQuatatecSessionId())) {
            return ResponseData.fail("session不存在");
        }
        Optional<AlipayPublicPo> account = data.findPublic(p -> p.getAppid().equals(requestVO.getAppid()));
        if (account.isEmpty()) {
            return ResponseData.fail("appid不存在");
        }
        try {
            String content = AlipayEncrypt.decryptContent(requestVO.getPhoneNumberData(), "AES", account.get().getEncryptKey(), "UTF-8");
            UserAuthorizationGetPhoneNumberResponseVO responseVO = new UserAuthorizationGetPhoneNumberResponseVO();
            responseVO.setPhoneNumber(JSON.parseObject(content).getString("mobile"));
            return ResponseData.success(responseVO);
        } catch (AlipayApiException e) {
            return ResponseData.fail(e.getMessage());
        }
    }
}

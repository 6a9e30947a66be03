/*
 * Drives the mini program version client through template upkeep, the release workflow, and live
 * switch, QR code and category lookups. All tests share one client bean and use addTemplate, so
 * template names must differ between tests. releaseFlow depends on order: each submit, audit,
 * release or revert call moves the state that the next assertion reads.
 */
package com.quatatec.alipayfacade;

import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.interfaces.AlipayMiniVersionManageFeign;
import com.quatatec.alipayfacade.models.po.AlipayMiniprgmTemplatePo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmReleaseLogVo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmReleaseVo;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AlipayMiniVersionManageFeignTest extends AlipayStubClients {
    private final AlipayMiniVersionManageFeign feign = client(AlipayMiniVersionManageFeign.class);

    /**
     * The answer of addMiniTemplate is ignored; the id is read back from the first listed entry
     * for this name and type 20, so a repeated name could return an older template.
     */
    private Long addTemplate(String templateName, String appVersion) {
        AlipayMiniprgmTemplatePo template = new AlipayMiniprgmTemplatePo();
        template.setTemplateName(templateName);
        template.setTemplateAppid("2021000000009999");
        template.setMiniProgramType("20");
        template.setAppVersion(appVersion);
        feign.addMiniTemplate(template);
        return feign.getMiniTemplateList(templateName, "20").getData().get(0).getAlipayMiniprgmTemplateId();
    }

    /**
     * Once the template is deleted, a second delete, an update of it and a lookup with a null id
     * must each report code 500 rather than throw.
     */
    @Test
    void templates() {
        Long id = addTemplate("模板A", "1.0.0");
        assertTrue(feign.getMiniTemplateList("模板A", "10").getData().isEmpty());
        AlipayMiniprgmTemplatePo template = feign.findMiniTemplate(id).getData().getAlipayMiniprgmTemplate();
        template.setAppVersion("1.0.1");
        template.setVersionDesc("修复");
        assertEquals(200, feign.updateMiniTemplate(template).getCode());
        assertEquals("1.0.1", feign.findMiniTemplate(id).getData().getAppVersion());
        assertEquals(200, feign.deleteMiniTemplate(id).getCode());
        assertEquals(500, feign.deleteMiniTemplate(id).getCode());
        assertEquals(500, feign.updateMiniTemplate(template).getCode());
        assertEquals(500, feign.findMiniTemplate(null).getCode());
    }

    @Test
    void releaseFlow() {
        Long first = addTemplate("模板B", "2.0.0");
        // Submitting to "2,99" and reverting before any release are both expected to fail with 500
        // before the real flow starts.
        assertEquals(500, feign.submitCode("2,99", null, first.intValue()).getCode());
        assertEquals(500, feign.revertVersionRelease("2", null).getCode());
        feign.submitCode("2", null, first.intValue());
        // submitAudit with INIT is expected to move the release submitted above to AUDITING, under
        // brand 2, as the next assertions check.
        feign.submitAudit("2", "INIT");
        AlipayMiniprgmReleaseVo release = feign.getReleaseList("20", "微商城", null, 1, 10).getData().getList().get(0);
        assertEquals("AUDITING", release.getReleaseState());
        assertEquals(2L, release.getSysBrandId());
        feign.auditWithdraw(2L, release.getAlipayMiniprgmReleaseId());
        // After the withdrawal the first listed release must no longer equal the copy read before
        // it.
        assertNotEquals(release, feign.getReleaseList("20", null, null, 1, 10).getData().getList().get(0));
        feign.submitAudit("2", null);
        // release called with INIT is expected to leave the AUDITING release as it is.
        feign.release("2", "INIT");
        assertEquals("AUDITING", feign.getReleaseList("20", null, null, 1, 10).getData().getList().get(0).getReleaseState());
        feign.release("2", "AUDITING");

        Long second = addTemplate("模板C", "2.1.0");
        feign.submitCode("2", "RELEASE", second.intValue());
        feign.submitAudit("2", null);
        feign.release("2", null);
        // After the full submit, audit and release, the second template's release list is expected
        // to show 2.1.0.
        assertEquals("2.1.0", feign.findMiniTemplate(second).getData().getMiniprgmReleaseList().get(0).getAppVersion());
        feign.revertVersionRelease("2", "RELEASE");
        // Reverting from RELEASE is expected to bring the account's listed version back to the
        // first template's 2.0.0.
        assertEquals("2.0.0", feign.getReleaseList(null, "2021000000000002", null, 1, 10).getData().getList().get(0).getAppVersion());
        assertEquals(0, feign.getReleaseList("10", null, null, 1, 10).getData().getTotal());

        PageInfo<AlipayMiniprgmReleaseLogVo> logs = feign.getReleaseLogList("20", "2021000000000002", 2, 3).getData();
        // Page 2 with size 3 holds rows 4 to 6 of the nine log entries; the third row of that page
        // carries 2.1.0.
        assertEquals(9, logs.getTotal());
        assertEquals("2.1.0", logs.getList().get(2).getAppVersion());
        assertEquals("微商城", logs.getList().get(0).getNickName());
    }

    /**
     * Switching live twice on one account flips the answer from "true" to "false", with a type 10
     * release found by live true in between; the QR link must carry template D's version.
     */
    @Test
    void liveSwitchQrCodeAndCategories() {
        feign.submitCode("1", null, addTemplate("模板D", "3.0.0").intValue());
        assertEquals("true", feign.switchLiveStatus("2021000000000001").getData());
        assertEquals(1, feign.getReleaseList("10", null, true, 1, 10).getData().getTotal());
        assertEquals("false", feign.switchLiveStatus("2021000000000001").getData());
        assertTrue(feign.getTestQrCode("2021000000000001").contains("2021000000000001&version=3.0.0"));
        assertEquals("生活服务", feign.getCategory("1").getData().getJSONArray("categoryList").getJSONObject(0).getString("categoryName"));
    }
}

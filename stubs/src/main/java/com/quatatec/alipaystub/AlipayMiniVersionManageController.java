package com.quatatec.alipaystub;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.quatatec.alipayfacade.interfaces.AlipayMiniVersionManageFeign;
import com.quatatec.alipayfacade.models.po.AlipayMiniprgmReleaseLogPo;
import com.quatatec.alipayfacade.models.po.AlipayMiniprgmReleasePo;
import com.quatatec.alipayfacade.models.po.AlipayMiniprgmTemplatePo;
import com.quatatec.alipayfacade.models.po.AlipayPublicPo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmReleaseLogVo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmReleaseVo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmTemplateVo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the Alipay service's mini-program version management: templates, one release a
 * public account and its log, kept in memory. Alipay's open platform behind it (audits, QR codes,
 * categories) is not rebuilt: the QR text is built from the appid and its version, and the
 * categories are the seeded ones.
 */
@RestController
@RequestMapping("${feign.client.alipay.path}/alipayMiniVersionManage")
public class AlipayMiniVersionManageController implements AlipayMiniVersionManageFeign {
    @Autowired
    private AlipayStubData data;
    private final Map<Long, AlipayMiniprgmTemplatePo> templates = new ConcurrentHashMap<>();
    private final Map<Long, AlipayMiniprgmReleasePo> releases = new ConcurrentHashMap<>();//alipayPublicId -> release
    private final List<AlipayMiniprgmReleaseLogPo> logs = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong();

    @Override
    public ResponseData<String> addMiniTemplate(AlipayMiniprgmTemplatePo alipayMiniprgmTemplatePo) {
        alipayMiniprgmTemplatePo.setAlipayMiniprgmTemplateId(ids.incrementAndGet());
        templates.put(alipayMiniprgmTemplatePo.getAlipayMiniprgmTemplateId(), alipayMiniprgmTemplatePo);
        return ResponseData.success("添加成功");
    }

    @Override
    public ResponseData<String> updateMiniTemplate(AlipayMiniprgmTemplatePo alipayMiniprgmTemplatePo) {
        if (template(alipayMiniprgmTemplatePo.getAlipayMiniprgmTemplateId()) == null) {
            return ResponseData.fail("模板不存在");
        }
        templates.put(alipayMiniprgmTemplatePo.getAlipayMiniprgmTemplateId(), alipayMiniprgmTemplatePo);
        return ResponseData.success("更新成功");
    }

    @Override
    public ResponseData<String> deleteMiniTemplate(Long alipayMiniprgmTemplateId) {
        if (template(alipayMiniprgmTemplateId) == null) {
            return ResponseData.fail("模板不存在");
        }
        templates.remove(alipayMiniprgmTemplateId);
        return ResponseData.success("删除成功");
    }

    @Override
    public ResponseData<AlipayMiniprgmTemplateVo> findMiniTemplate(Long alipayMiniprgmTemplateId) {
        AlipayMiniprgmTemplatePo template = template(alipayMiniprgmTemplateId);
        if (template == null) {
            return ResponseData.fail("模板不存在");
        }
        AlipayMiniprgmTemplateVo vo = new AlipayMiniprgmTemplateVo();
        BeanUtils.copyProperties(template, vo);
        vo.setAlipayMiniprgmTemplate(template);
        vo.setMiniprgmReleaseList(vos(releases.values(), r -> alipayMiniprgmTemplateId.equals(r.getAlipayMiniprgmTemplateId())
                ? account(r.getAlipayPublicId(), null, null) : null, AlipayMiniprgmReleaseVo::new));
        return ResponseData.success(vo);
    }

    @Override
    public ResponseData<List<AlipayMiniprgmTemplatePo>> getMiniTemplateList(String conditions, String miniProgramType) {
        return ResponseData.success(templates.values().stream()
                .filter(t -> conditions == null || t.getTemplateName().contains(conditions) || t.getTemplateAppid().contains(conditions))
                .filter(t -> miniProgramType == null || miniProgramType.equals(t.getMiniProgramType()))
                .collect(Collectors.toList()));
    }

    @Override
    public ResponseData<PageInfo<AlipayMiniprgmReleaseVo>> getReleaseList(String miniProgramType, String conditions, Boolean openLive, int pageNumber, int pageSize) {
        return ResponseData.success(AlipayStubData.page(vos(releases.values(), r -> openLive == null || openLive.equals(r.getOpenLive())
                ? account(r.getAlipayPublicId(), miniProgramType, conditions) : null, AlipayMiniprgmReleaseVo::new), pageNumber, pageSize));
    }

    @Override
    public ResponseData<String> submitCode(String publicIdBatch, String releaseState, Integer templateId) {
        AlipayMiniprgmTemplatePo template = template(templateId == null ? null : templateId.longValue());
        if (template == null) {
            return ResponseData.fail("模板不存在");
        }
        return move(publicIdBatch, releaseState, "INIT", template.getAlipayMiniprgmTemplateId(), id -> template.getAppVersion());
    }

    @Override
    public ResponseData<String> submitAudit(String publicIdBatch, String releaseState) {
        return move(publicIdBatch, releaseState, "AUDITING", null, this::currentVersion);
    }

    @Override
    public ResponseData<JSONObject> getCategory(@RequestBody String publicId) {
        // The publicId is ignored, so every account gets the same seeded category list, while
        // Alipay answers with the categories of the mini program that is asked about.
        return ResponseData.success(new JSONObject().fluentPut("categoryList", data.getCategories()));
    }

    @Override
    public ResponseData<String> release(String publicIdBatch, String releaseState) {
        return move(publicIdBatch, releaseState, "RELEASE", null, this::currentVersion);
    }

    @Override
    public ResponseData<String> revertVersionRelease(String publicIdBatch, String releaseState) {
        return move(publicIdBatch, releaseState, "RELEASE", null, id -> {
            List<String> released = logs.stream().filter(l -> l.getAlipayPublicId().equals(id) && "RELEASE".equals(l.getReleaseState()))
                    .map(AlipayMiniprgmReleaseLogPo::getAppVersion).collect(Collectors.toList());
            return released.size() < 2 ? null : released.get(released.size() - 2);
        });
    }

    @Override
    public ResponseData<PageInfo<AlipayMiniprgmReleaseLogVo>> getReleaseLogList(String miniProgramType, String conditions, int pageNumber, int pageSize) {
        return ResponseData.success(AlipayStubData.page(vos(logs, l -> account(l.getAlipayPublicId(), miniProgramType, conditions),
                AlipayMiniprgmReleaseLogVo::new), pageNumber, pageSize));
    }

    @Override
    public String getTestQrCode(String appid) {
        AlipayMiniprgmReleasePo release = release(appid);
        return "alipays://platformapi/startapp?appId=" + appid + "&version=" + (release == null ? null : release.getAppVersion());
    }

    @Override
    public synchronized ResponseData<String> auditWithdraw(Long alipayPublicId, Long alipayMiniprgmReleaseId) {
        AlipayMiniprgmReleasePo release = releases.get(alipayPublicId);
        if (release == null || !release.getAlipayMiniprgmReleaseId().equals(alipayMiniprgmReleaseId)) {
            return ResponseData.fail("发布记录不存在");
        }
        release.setReleaseState("INIT");
        log(release);
        return ResponseData.success("撤回成功");
    }

    @Override
    public synchronized ResponseData<String> switchLiveStatus(String appid) {
        AlipayMiniprgmReleasePo release = release(appid);
        if (release == null) {
            return ResponseData.fail("发布记录不存在");
        }
        release.setOpenLive(!Boolean.TRUE.equals(release.getOpenLive()));
        return ResponseData.success(String.valueOf(release.getOpenLive()));
    }

    private AlipayMiniprgmTemplatePo template(Long alipayMiniprgmTemplateId) {
        return alipayMiniprgmTemplateId == null ? null : templates.get(alipayMiniprgmTemplateId);
    }

    private AlipayMiniprgmReleasePo release(String appid) {
        return data.findPublic(p -> p.getAppid().equals(appid)).map(p -> releases.get(p.getAlipayPublicId())).orElse(null);
    }

    private String currentVersion(Long alipayPublicId) {
        AlipayMiniprgmReleasePo release = releases.get(alipayPublicId);
        return release == null ? null : release.getAppVersion();
    }

    /**
     * The public account, where it has the miniProgramType and holds conditions in its nickName or
     * appid; a null filter does not filter.
     */
    private AlipayPublicPo account(Long alipayPublicId, String miniProgramType, String conditions) {
        return data.findPublic(p -> p.getAlipayPublicId().equals(alipayPublicId)
                && (miniProgramType == null || miniProgramType.equals(p.getMiniProgramType()))
                && (conditions == null || p.getNickName().contains(conditions) || p.getAppid().contains(conditions))).orElse(null);
    }

    /**
     * The records that accountOf gives an account for, each copied into a new vo with that
     * account's brand, name and appid.
     */
    private static <R, T> List<T> vos(Collection<R> records, Function<R, AlipayPublicPo> accountOf, Supplier<T> vo) {
        List<T> list = new ArrayList<>();
        for (R record : records) {
            AlipayPublicPo account = accountOf.apply(record);
            if (account != null) {
                T target = vo.get();
                BeanUtils.copyProperties(account, target);
                BeanUtils.copyProperties(record, target);
                list.add(target);
            }
        }
        return list;
    }

    /**
     * Gives each named account's release, where releaseState is null or its state, the version
     * that version answers and newState, and logs it. Refuses the whole batch where an account is
     * unknown or version answers null. Only submitCode (with a templateId) opens new releases.
     */
    private synchronized ResponseData<String> move(String publicIdBatch, String releaseState, String newState,
                                                   Long templateId, Function<Long, String> version) {
        Map<Long, String> versions = new LinkedHashMap<>();
        for (String id : publicIdBatch.split(",")) {
            Long alipayPublicId = Long.valueOf(id.trim());
            if (account(alipayPublicId, null, null) == null) {
                return ResponseData.fail("公众号不存在:" + id);
            }
            AlipayMiniprgmReleasePo release = releases.get(alipayPublicId);
            if (releaseState != null && (release == null || !releaseState.equals(release.getReleaseState()))) {
                continue;
            }
            String appVersion = version.apply(alipayPublicId);
            if (appVersion == null) {
                return ResponseData.fail("没有可用的版本:" + id);
            }
            versions.put(alipayPublicId, appVersion);
        }
        versions.forEach((alipayPublicId, appVersion) -> {
            AlipayMiniprgmReleasePo release = releases.computeIfAbsent(alipayPublicId, k -> new AlipayMiniprgmReleasePo());
            if (release.getAlipayMiniprgmReleaseId() == null) {
                release.setAlipayMiniprgmReleaseId(ids.incrementAndGet());
                release.setAlipayPublicId(alipayPublicId);
                release.setOpenLive(false);
            }
            if (templateId != null) {
                release.setAlipayMiniprgmTemplateId(templateId);
            }
            release.setAppVersion(appVersion);
            release.setReleaseState(newState);
            log(release);
        });
        return ResponseData.success("操作成功");
    }

    private void log(AlipayMiniprgmReleasePo release) {
        AlipayMiniprgmReleaseLogPo log = new AlipayMiniprgmReleaseLogPo();
        BeanUtils.copyProperties(release, log);
        log.setAlipayMiniprgmReleaseLogId(ids.incrementAndGet());
        log.setCreateTime(new Date());
        logs.add(log);
    }
}

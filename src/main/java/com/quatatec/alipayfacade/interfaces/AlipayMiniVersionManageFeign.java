/*
 * Declares a Feign client for managing Alipay mini-program templates and releases under
 * alipayMiniVersionManage. Template create and update send an AlipayMiniprgmTemplatePo as JSON,
 * while lookups, deletion and the batch release actions pass their inputs as request parameters.
 * submitCode, submitAudit, release and revertVersionRelease share the publicIdBatch and
 * releaseState parameter pair. List endpoints return either a plain list or a PageInfo page.
 */
package com.quatatec.alipayfacade.interfaces;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.alipayfacade.models.po.AlipayMiniprgmTemplatePo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmReleaseLogVo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmReleaseVo;
import com.quatatec.alipayfacade.models.vo.AlipayMiniprgmTemplateVo;
import com.github.pagehelper.PageInfo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same configured service name and base path properties as the other Alipay clients, with
 * its own sub-path.
 */
@FeignClient(value = "${feign.client.alipay.name}", path = "${feign.client.alipay.path}/alipayMiniVersionManage")
@Api(value = "小程序版本管理接口")
public interface AlipayMiniVersionManageFeign {
    @ApiOperation(value = "添加小程序模板")
    @PostMapping(value = "/addMiniTemplate")
    ResponseData<String> addMiniTemplate(@RequestBody AlipayMiniprgmTemplatePo alipayMiniprgmTemplatePo);
    @ApiOperation(value = "更新小程序模板")
    @PostMapping(value = "/updateMiniTemplate")
    ResponseData<String> updateMiniTemplate(@RequestBody AlipayMiniprgmTemplatePo alipayMiniprgmTemplatePo);
    /**
     * The id is declared optional, so the client does not require it before sending.
     */
    @ApiOperation(value = "删除小程序模板")
    @PostMapping(value = "/deleteMiniTemplate")
    ResponseData<String> deleteMiniTemplate(@RequestParam(value = "alipayMiniprgmTemplateId", required = false) Long alipayMiniprgmTemplateId);
    @ApiOperation(value = "查询小程序模板详情")
    @PostMapping(value = "/findMiniTemplate")
    ResponseData<AlipayMiniprgmTemplateVo> findMiniTemplate(@RequestParam(value = "alipayMiniprgmTemplateId", required = false) Long alipayMiniprgmTemplateId);
    /**
     * Both filters are optional strings, and the result is a whole list inside ResponseData rather
     * than a page.
     */
    @ApiOperation(value = "获取小程序模板列表")
    @PostMapping(value = "/getMiniTemplateList")
    ResponseData<List<AlipayMiniprgmTemplatePo>> getMiniTemplateList(@RequestParam(value = "conditions", required = false) String conditions,
                                                                     @RequestParam(value = "miniProgramType", required = false) String miniProgramType);

    /**
     * pageNumber and pageSize are primitive ints, so they can never be null and a value is always
     * sent whatever required says. The string filters and the Boolean openLive may be null.
     */
    @ApiOperation(value = "查询小程序发布列表")
    @PostMapping(value = "/getReleaseList")
    ResponseData<PageInfo<AlipayMiniprgmReleaseVo>> getReleaseList(@RequestParam(value = "miniProgramType", required = false) String miniProgramType,
                                                                    @RequestParam(value = "conditions", required = false) String conditions,
                                                                    @RequestParam(value = "openLive", required = false) Boolean openLive,
                                                                    @RequestParam(value = "pageNumber", required = false) int pageNumber,
                                                                    @RequestParam(value = "pageSize", required = false) int pageSize);
    /**
     * publicIdBatch carries the accounts to act on as one string, and templateId picks the
     * template to submit.
     */
    @ApiOperation(value = "批量提交代码")
    @PostMapping(value = "/submitCode")
    ResponseData<String> submitCode(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch,
                                    @RequestParam(value = "releaseState", required = false) String releaseState,
                                    @RequestParam(value = "templateId", required = false) Integer templateId);
    @ApiOperation(value = "批量提交审核")
    @PostMapping(value = "/submitAudit")
    ResponseData<String> submitAudit(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch,
                                  @RequestParam(value = "releaseState", required = false) String releaseState);
    @ApiOperation(value = "获取提交类目")
    @PostMapping(value = "/getCategory")
    ResponseData<JSONObject> getCategory(String publicId);
    /**
     * release and revertVersionRelease take only the batch string and releaseState, with no
     * template id.
     */
    @ApiOperation(value = "发布小程序")
    @PostMapping(value = "/release")
    ResponseData<String> release(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch,
                                    @RequestParam(value = "releaseState", required = false) String releaseState);
    @ApiOperation(value = "小程序版本回退")
    @PostMapping(value = "/revertVersionRelease")
    ResponseData<String> revertVersionRelease(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch,
                                              @RequestParam(value = "releaseState", required = false) String releaseState);

    /**
     * Paging works as in getReleaseList, with the primitive page values always sent, but this list
     * has no openLive filter.
     */
    @ApiOperation(value = "查询小程序历史发布列表")
    @PostMapping(value = "/getReleaseLogList")
    ResponseData<PageInfo<AlipayMiniprgmReleaseLogVo>> getReleaseLogList(@RequestParam(value = "miniProgramType", required = false) String miniProgramType,
                                                                    @RequestParam(value = "conditions", required = false) String conditions,
                                                                    @RequestParam(value = "pageNumber", required = false) int pageNumber,
                                                                    @RequestParam(value = "pageSize", required = false) int pageSize);

    /**
     * The response body is decoded straight into a String, not into a ResponseData wrapper, so
     * callers get no status fields.
     */
    @ApiOperation(value = " 获取小程序体验码")
    @PostMapping(value = "/getTestQrCode")
    String getTestQrCode(@RequestParam("appid") String appid);


    @ApiOperation(value = "审核撤回")
    @PostMapping(value = "/auditWithdraw")
    ResponseData<String> auditWithdraw(@RequestParam("alipayPublicId") Long alipayPublicId,
                                       @RequestParam("alipayMiniprgmReleaseId") Long alipayMiniprgmReleaseId);

    /**
     * Only the appid is sent, and no target state goes with the request.
     */
    @ApiOperation(value = " 切换小程序直播组件状态")
    @PostMapping(value = "/switchLiveStatus")
    ResponseData<String> switchLiveStatus(@RequestParam("appid") String appid);

}

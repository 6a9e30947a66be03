/*
 * Declares a Feign client for the remote trace endpoints under alipayCoreTrace. It covers creating
 * a trace, reading one back by id, and storing and querying trace records. Trace objects and
 * record value objects travel as JSON bodies.
 */
package com.quatatec.alipayfacade.interfaces;

import com.quatatec.alipayfacade.models.po.AlipayTracePo;
import com.quatatec.alipayfacade.models.po.AlipayTraceRecordPo;
import com.quatatec.alipayfacade.models.vo.AlipayTraceRecordVo;
import com.quatatec.utils.responseinfo.ResponseData;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${feign.client.alipay.name}",path = "${feign.client.alipay.path}/alipayCoreTrace")
@Api(value = "Trace接口",tags = "Trace接口")
public interface AlipayCoreTraceFeign {

    @ApiOperation(value = "新增trace")
    @PostMapping(value = "/insertTrace")
    ResponseData<Long> insertTrace(@RequestBody AlipayTracePo alipayTracePo);

    /**
     * Unlike the other methods here, traceId is sent as a request parameter rather than in the
     * body.
     */
    @ApiOperation(value = "查询trace")
    @PostMapping(value = "/selectByTraceId")
    ResponseData<AlipayTracePo> selectByTraceId(@RequestParam Long traceId);

    /**
     * saveTraceRecord returns a raw ResponseData, so the caller gets no typed payload from it.
     */
    @ApiOperation(value = "根据traceId插入一条trace记录")
    @PostMapping(value = "/saveTraceRecord")
    ResponseData saveTraceRecord(@RequestBody AlipayTraceRecordVo recordVo);

    @ApiOperation(value = "根据unionid查询最近一条trace记录")
    @PostMapping(value = "/selectTraceRecord")
    ResponseData<AlipayTraceRecordPo> selectTraceRecord(@RequestBody AlipayTraceRecordVo recordVo);

    /**
     * The result is a PageInfo page of record objects rather than a plain list.
     */
    @ApiOperation(value = "根据unionid查询最近一百条trace记录")
    @PostMapping(value = "/selectTraceRecordList")
    ResponseData<PageInfo<AlipayTraceRecordPo>> selectTraceRecordList(@RequestBody AlipayTraceRecordVo recordVo);
}

package com.quatatec.alipayfacade.models.vo;

import com.quatatec.alipayfacade.models.po.AlipayTraceRecordPo;

import lombok.Data;

/**
 * Adds no fields and carries exactly the AlipayTraceRecordPo properties.
 */
@Data
public class AlipayTraceRecordVo extends AlipayTraceRecordPo {
}

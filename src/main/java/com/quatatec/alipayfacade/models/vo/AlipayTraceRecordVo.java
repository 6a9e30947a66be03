package com.quatatec.alipayfacade.models.vo;

import com.quatatec.alipayfacade.models.po.AlipayTraceRecordPo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Adds no fields and carries exactly the AlipayTraceRecordPo properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AlipayTraceRecordVo extends AlipayTraceRecordPo {
}

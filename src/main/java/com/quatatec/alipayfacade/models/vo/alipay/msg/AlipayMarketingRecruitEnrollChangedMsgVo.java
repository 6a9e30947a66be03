/*
 * Holds an enrollment change: enrollment id, status, modification time and memo, each kept as an
 * unparsed string.
 */
package com.quatatec.alipayfacade.models.vo.alipay.msg;

import lombok.Data;

@Data
public class AlipayMarketingRecruitEnrollChangedMsgVo {
    private String out_biz_no;
    private String enroll_id;
    private String status;
    private String gmt_modified;
    private String memo;

}

/*
 * Holds a created-activity message's fields as raw strings; Lombok's @Data generates the
 * accessors.
 */
package com.quatatec.alipayfacade.models.vo.alipay.msg;

import lombok.Data;

@Data
public class AlipayMarketingActivityMessageCreatedMsgVo {
    private String id;
    private String activity_id;
    private String event_time;
    private String out_biz_no;
}

/*
 * Holds a voucher-received message: activity, event time, voucher id and code, and receiving user,
 * all strings.
 */
package com.quatatec.alipayfacade.models.vo.alipay.msg;

import lombok.Data;

@Data
public class AlipayMarketingActivityMessageReceivedMsgVo {
    private String id;
    private String activity_id;
    private String event_time;
    private String voucher_id;
    private String voucher_code;
    private String receive_user_id;
}

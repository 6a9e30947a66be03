/*
 * Lombok holder for a mini program template: name, mini program type, template appid, current
 * version and description.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

@Data
public class AlipayMiniprgmTemplatePo {
    private Long alipayMiniprgmTemplateId;
    private String templateName;
    private String miniProgramType;//小程序的类型
    private String templateAppid;//模板id
    private String appVersion;//模板当前版本号
    private String versionDesc;//版本描述
}

/*
 * Bundles a template's appid, current version, template id and version description with the stored
 * template record and the release views built from it; Lombok @Data generates the accessors,
 * equals and hashCode over all six fields.
 */
package com.quatatec.alipayfacade.models.vo;

import com.quatatec.alipayfacade.models.po.AlipayMiniprgmTemplatePo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class AlipayMiniprgmTemplateVo {
    private static final long serialVersionUID = 1L;
    /**
     * 模板对应的appid
     */
    private String appid;
    /**
     * 模板当前版本号
     */
    private String appVersion;
    /**
     * 模板id
     */
    private String templateAppid;
    /**
     * 版本描述
     */
    private String versionDesc;

    @ApiModelProperty(value = "小程序模板", name = "wxMiniprgmTemplate", required = false, example = "")
    private AlipayMiniprgmTemplatePo alipayMiniprgmTemplate;

    /**
     * Nothing initializes this list, so it stays null until a setter assigns it.
     */
    @ApiModelProperty(value = "小程序发布列表", name = "wxMiniprgmTemplateId", required = false, example = "")
    private List<AlipayMiniprgmReleaseVo> miniprgmReleaseList;
}

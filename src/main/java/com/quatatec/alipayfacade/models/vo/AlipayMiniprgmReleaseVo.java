/*
 * Extends the stored release record with brand id, brand code, nickname, appid, brand name and
 * company name, so one object carries a release row together with its brand and company details.
 */
package com.quatatec.alipayfacade.models.vo;

import com.quatatec.alipayfacade.models.po.AlipayMiniprgmReleasePo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AlipayMiniprgmReleaseVo extends AlipayMiniprgmReleasePo {

    @ApiModelProperty(value = "主键id", name = "sysBrandId", required = false, example = "")
    private Long sysBrandId;

    @ApiModelProperty(value = "主键id", name = "brandCode", required = false, example = "")
    private String brandCode;

    @ApiModelProperty(value = "主键id", name = "nickName", required = false, example = "")
    private String nickName;

    @ApiModelProperty(value = "主键id", name = "appid", required = false, example = "")
    private String appid;

    @ApiModelProperty(value = "品牌名", name = "brandName", required = false, example = "")
    private String brandName;

    @ApiModelProperty(value = "企业名", name = "companyName", required = false, example = "")
    private String companyName;

}

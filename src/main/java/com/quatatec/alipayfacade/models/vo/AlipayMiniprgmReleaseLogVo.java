/*
 * Extends the release log persistence object with brand and app fields, such as brand code, name
 * and nick name.
 */
package com.quatatec.alipayfacade.models.vo;

import com.quatatec.alipayfacade.models.po.AlipayMiniprgmReleaseLogPo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AlipayMiniprgmReleaseLogVo extends AlipayMiniprgmReleaseLogPo {

    @ApiModelProperty(value = "主键id", name = "sysBrandId", required = false, example = "")
    private Long sysBrandId;

    @ApiModelProperty(value = "主键id", name = "brandCode", required = false, example = "")
    private String brandCode;

    @ApiModelProperty(value = "主键id", name = "nickName", required = false, example = "")
    private String nickName;

    /**
     * The field is lowercase appid, unlike appId in the binding requests, so JSON maps it under
     * that key.
     */
    @ApiModelProperty(value = "主键id", name = "appid", required = false, example = "")
    private String appid;

    @ApiModelProperty(value = "品牌名", name = "brandName", required = false, example = "")
    private String brandName;


}

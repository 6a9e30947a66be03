/*
 * Holds the user identity returned after authorization: brand and company ids, an appid and a
 * related appid, a member code, and the openId and unionId pair. It is a serializable bean whose
 * hand-written getters and setters each read or assign one field, with no validation, defaults or
 * derived values.
 */
package com.quatatec.alipayfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class UserAuthorizationGetUserInfoResponseVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the field layout still matches.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The ids are boxed Long, so a missing brand or company id stays null rather than becoming 0.
     */
    @ApiModelProperty(value = "品牌id", name = "sysBrandId")
    private Long sysBrandId;
    @ApiModelProperty(value = "公司id", name = "sysCompanyId")
    private Long sysCompanyId;
    @ApiModelProperty(value = "appid", name = "appid")
    private String appid;
    /**
     * Stored next to appid with no link between the two enforced here; either may be null
     * independently.
     */
    @ApiModelProperty(value = "关联appid", name = "relationAppid")
    private String relationAppid;
    @ApiModelProperty(value = "会员卡号", name = "openId")
    private String memberCode;
    @ApiModelProperty(value = "微信openId", name = "openId")
    private String openId;
    @ApiModelProperty(value = "微信unionId", name = "unionId")
    private String unionId;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Long getSysBrandId() {
        return sysBrandId;
    }

    public void setSysBrandId(Long sysBrandId) {
        this.sysBrandId = sysBrandId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getRelationAppid() {
        return relationAppid;
    }

    public void setRelationAppid(String relationAppid) {
        this.relationAppid = relationAppid;
    }

    public Long getSysCompanyId() {
        return sysCompanyId;
    }

    public void setSysCompanyId(Long sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }
}

/*
 * Defines the mini program types, each pairing a two-digit string code with a Chinese display
 * label.
 */
package com.quatatec.alipayfacade.models.enums;

public enum MiniProgramTypeEnum {
    MEMBER_CENTER("10","个人中心小程序"),
    WX_MALL("20","微商城小程序"),
    SHANG_XIU("30","导购助手")
    ;
    private String code;
    private String value;

    MiniProgramTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * The code is a string, so compare it with equals rather than the ordinal.
     */
    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}

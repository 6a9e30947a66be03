/*
 * Carries the three inputs of a phone-number request: a session id, the phone-number data string
 * and the appid, as a serializable bean with plain getters and setters.
 */
package com.quatatec.alipayfacade.models.vo;

import java.io.Serializable;

public class UserAuthorizationGetPhoneNumberRequestVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String quatatecSessionId;
    /**
     * Held as an opaque string; this class neither parses nor checks it.
     */
    private String phoneNumberData;
    //appid
    private String appid;

    public String getQuatatecSessionId() {
        return quatatecSessionId;
    }

    public void setQuatatecSessionId(String quatatecSessionId) {
        this.quatatecSessionId = quatatecSessionId;
    }

    public String getPhoneNumberData() {
        return phoneNumberData;
    }

    public void setPhoneNumberData(String phoneNumberData) {
        this.phoneNumberData = phoneNumberData;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

}

/*
 * Serializable holder for the one phone number that a phone-number request returns, with a plain
 * getter and setter.
 */
package com.quatatec.alipayfacade.models.vo;

import java.io.Serializable;

public class UserAuthorizationGetPhoneNumberResponseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}

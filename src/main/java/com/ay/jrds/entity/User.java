/*
 * Mutable holder of three Strings (loginUserId, password, clientIp) that the tests fill in and
 * pass to login and password encoding; no field is checked or defaulted, so any left unset stays
 * null.
 */
package com.ay.jrds.entity;

/**
 * @Description: 登录用户
 */
public class User {

    private String loginUserId;

    private String password;

    private String clientIp;

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
}

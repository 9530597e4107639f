/*
 * Mutable holder of four Strings: userId, realName, sessionId and clientIp. The tests read it back
 * from the user cache after a login and expect realName and sessionId to match that login; fields
 * left unset stay null.
 */
package com.ay.jrds.entity;

/**
 * @Description: 已登录用户的相关信息
 */
public class UserInfoExtend {

    private String userId;

    private String realName;

    private String sessionId;

    private String clientIp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
}

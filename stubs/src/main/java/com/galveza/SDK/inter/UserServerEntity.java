package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: a user as the SDK's user calls take it.
 */
public class UserServerEntity {

    private String userId;
    private String password;
    private String realName;
    private String pinyin;
    private String avatar;
    private int sex;
    private String email;
    private String createTime;
    private String lastLoginTime;
    private String lastLoginEnterprise;
    private String lastLoginEnterpriseMobile;
    private int isAdWelcome;
    private String birthday;
    private String loginUserId;
    private String lastModified;
    private int verifyTwo;
    private int resetPwd;
    private String theme;
    private int regType;
    private int birthType;
    private int pwGrade;
    private String leadNewUser;
    private String leadHeader;
    private String entryTime;
    private String qq;
    private String idNumber;
    private String extNumber;
    private String mainJob;
    private String duty;
    private String address;
    private String sign;
    private String isSecurity;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastLoginEnterprise(String lastLoginEnterprise) {
        this.lastLoginEnterprise = lastLoginEnterprise;
    }

    public void setLastLoginEnterpriseMobile(String lastLoginEnterpriseMobile) {
        this.lastLoginEnterpriseMobile = lastLoginEnterpriseMobile;
    }

    public void setIsAdWelcome(int isAdWelcome) {
        this.isAdWelcome = isAdWelcome;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setVerifyTwo(int verifyTwo) {
        this.verifyTwo = verifyTwo;
    }

    public void setResetPwd(int resetPwd) {
        this.resetPwd = resetPwd;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public void setBirthType(int birthType) {
        this.birthType = birthType;
    }

    public void setPwGrade(int pwGrade) {
        this.pwGrade = pwGrade;
    }

    public void setLeadNewUser(String leadNewUser) {
        this.leadNewUser = leadNewUser;
    }

    public void setLeadHeader(String leadHeader) {
        this.leadHeader = leadHeader;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setExtNumber(String extNumber) {
        this.extNumber = extNumber;
    }

    public void setMainJob(String mainJob) {
        this.mainJob = mainJob;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setIsSecurity(String isSecurity) {
        this.isSecurity = isSecurity;
    }
}

/*
 * Maps each SDK response constant to its code string, read through the public code field.
 */
package com.ay.jrds.framework.constant.enums;

/**
 * @Description: SDK API响应码
 */
public enum SdkResponseCodeEnum {

    成功("SUCCESS"),
    失败("FAIL"),
    操作成功("1"),
    操作失败("0"),
    存在("true"),
    不存在("false");

    public final String code;

    SdkResponseCodeEnum(String code) {
        this.code = code;
    }
}

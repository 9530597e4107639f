/*
 * Response codes paired with constant names that JsonResult uses as default messages.
 */
package com.ay.jrds.framework.constant.enums;

/**
 * @Description: API响应码
 */
public enum ResponseCodeEnum {

    操作成功("10000"),
    操作失败("10001"),
    系统异常("10002");

    public final String responseCode;

    ResponseCodeEnum(String responseCode) {
        this.responseCode = responseCode;
    }
}

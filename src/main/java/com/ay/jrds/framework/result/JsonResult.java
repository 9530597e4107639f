/*
 * Uniform API response holding a code, a message and optional content. The static factories take
 * the code from a ResponseCodeEnum constant and use that constant's name as the message, so
 * success() yields code 10000 with message 操作成功.
 */
package com.ay.jrds.framework.result;

import com.ay.jrds.framework.constant.enums.ResponseCodeEnum;

import java.io.Serializable;

/**
 * @Description: 接口统一返回格式
 */
public class JsonResult implements Serializable {

    private static final long serialVersionUID = -8076724142509894364L;

    private String responseCode; //响应码
    private String msg; //响应描述

    private Object content;

    /**
     * Leaves content null, which the argument-free success, fail and error factories rely on.
     */
    public JsonResult(String responseCode, String msg) {
        this.responseCode = responseCode;
        this.msg = msg;
    }

    public JsonResult(String responseCode, String msg, Object content) {
        this.responseCode = responseCode;
        this.msg = msg;
        this.content = content;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public static JsonResult success() {
        return new JsonResult(ResponseCodeEnum.操作成功.responseCode, ResponseCodeEnum.操作成功.name());
    }

    public static JsonResult success(Object content) {
        return new JsonResult(ResponseCodeEnum.操作成功.responseCode, ResponseCodeEnum.操作成功.name(), content);
    }

    public static JsonResult fail() {
        return new JsonResult(ResponseCodeEnum.操作失败.responseCode, ResponseCodeEnum.操作失败.name());
    }

    /**
     * Keeps the failure code 10001 but replaces the default message with the caller's text, which
     * may be null.
     */
    public static JsonResult fail(String msg) {
        return new JsonResult(ResponseCodeEnum.操作失败.responseCode,msg);
    }

    /**
     * Uses the third code, 10002, distinct from fail's 10001, with the constant's name as the
     * message.
     */
    public static JsonResult error() {
        return new JsonResult(ResponseCodeEnum.系统异常.responseCode, ResponseCodeEnum.系统异常.name());
    }
}

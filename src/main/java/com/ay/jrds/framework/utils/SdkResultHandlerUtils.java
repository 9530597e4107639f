/*
 * Unpacks the JSON envelope returned by the SDK clients, and every service in thrift.service
 * routes its replies through resultHandler.
 */
package com.ay.jrds.framework.utils;

import com.ay.jrds.framework.constant.enums.SdkResponseCodeEnum;

import java.util.Map;

import org.slf4j.Logger;

/**
 * SDK返回值处理
 */
public class SdkResultHandlerUtils {

    /**
     * 返回值处理
     *
     * @param result json
     * @param logger 日志类
     * @return
     */
    public static Object resultHandler(String result, Logger logger) {
        Object data = null;
        Map<String, Object> map = JsonUtils.jsonToMap(result);
        // On the success code of SdkResponseCodeEnum the "data" entry is returned. Otherwise the
        // "error" text goes to the caller's logger and null is returned.
        if (map.get("code").equals(SdkResponseCodeEnum.成功.code)) {
            //成功
            data = map.get("data");
        } else {
            //失败
            logger.error((String) map.get("error"));
        }
        return data;
    }

    public static void main(String[] args) {
        Object o = null;
        Map<String, Object> map = (Map<String, Object>) o;
        System.out.println(map);
    }
}

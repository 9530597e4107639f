/*
 * Spring service exposing an application cache through the SDK's ApplicationCacheClient. Each
 * method passes its arguments plus the injected ServerInfo to the client and hands the returned
 * JSON envelope to SdkResultHandlerUtils.resultHandler. It then returns the unwrapped data as a
 * String, or null when the envelope carries a non-success code, whose error text is then logged.
 * isExist differs from the others by turning that data into a boolean.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ApplicationCacheClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应用缓存
 */
@Service
public class ApplicationCacheClientService {

    @Autowired
    protected ServerInfo serverInfo;

    /**
     * One client created with the bean and shared by all methods.
     */
    private ApplicationCacheClient applicationCacheClient = new ApplicationCacheClient();

    /**
     * Receives the error text of failed envelopes from resultHandler.
     */
    private static Logger logger = LoggerFactory.getLogger(ApplicationCacheClientService.class);

    public String save(String key, String data, String sessionId) throws Exception {
        // Stores data under key for the given session and returns the unwrapped data of the reply.
        String json = applicationCacheClient.save(key, data, sessionId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 保存对象到应用缓存，并设置过期时间
     *
     * @param key
     * @param data
     * @param expireTime
     * @param sessionId
     * @return java.lang.String
     * @throws Exception
     */
    public String saveWithExpire(String key, String data, Integer expireTime, String sessionId) throws Exception {
        // Same as save, with expireTime forwarded to the client alongside the key, data and
        // session.
        String json = applicationCacheClient.saveWithExpire(key, data, expireTime, sessionId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 根据key查询对象
     *
     * @param key
     * @param sessionId
     * @return java.lang.String
     * @throws Exception
     */
    public String getByKey(String key, String sessionId) throws Exception {
        // A key that fails to resolve surfaces as null only if the reply code is not success;
        // otherwise the data field is returned as sent.
        String json = applicationCacheClient.getByKey(key, sessionId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 更新缓存
     *
     * @param key
     * @param data
     * @param expireTime
     * @param sessionId
     * @return java.lang.String
     * @throws Exception
     */
    public String updateByKey(String key, String data, Integer expireTime, String sessionId) throws Exception {
        String json = applicationCacheClient.updateByKey(key, data, sessionId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 根据key删除对象
     *
     * @param key
     * @param sessionId
     * @return java.lang.String
     * @throws Exception
     */
    public String deleteByKey(String key, String sessionId) throws Exception {
        // Returns the reply's data as a String; deleting does not change what isExist checks for
        // other keys.
        String json = applicationCacheClient.deleteByKey(key, sessionId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 根据key查询对象是否存在
     *
     * @param key
     * @param sessionId
     * @return boolean
     * @throws Exception
     */
    public boolean isExist(String key, String sessionId) throws Exception {
        String json = applicationCacheClient.isExist(key, sessionId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        // True only when the unwrapped data equals SdkResponseCodeEnum.存在.code. A failed call
        // yields null data and so returns false.
        return SdkResponseCodeEnum.存在.code.equals(result);
    }

}

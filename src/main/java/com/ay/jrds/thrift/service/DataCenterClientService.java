/*
 * Spring service for querying and counting data-center records with an access check, and for
 * clearing the data-center cache. Every method forwards its arguments and the injected ServerInfo
 * to the shared DataCenterClient. It then unwraps the JSON reply through
 * SdkResultHandlerUtils.resultHandler, returning the data as a String, or null after logging the
 * error when the code is not success.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 个人空间数据查询接口
 */
@Service
public class DataCenterClientService {

    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterClient dataCenterClient = new DataCenterClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterClientService.class);

    /**
     * 查询个人空间数据查
     *
     * @param entId
     * @param userId
     * @param tableId
     * @return java.lang.String
     * @throws Exception
     */
    public String getDataCenterDataWithAccessCheck(String entId, String userId, String tableId) throws Exception {
        // Enterprise, user and table ids are forwarded in that order to the client.
        String json = dataCenterClient.getDataCenterDataWithAccessCheck(entId, userId, tableId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 查询个人空间数据数量
     *
     * @param entId
     * @param userId
     * @param tableId
     * @return java.lang.String
     * @throws Exception
     */
    public String countDataCenterDataWithAccessCheck(String entId, String userId, String tableId) throws Exception {
        // The count is returned as the String form of the data field and is not parsed into a
        // number here.
        String json = dataCenterClient.countDataCenterDataWithAccessCheck(entId, userId, tableId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 清楚个人空间缓存数据
     *
     * @param paasSessionId
     * @return java.lang.String
     * @throws Exception
     */
    public String cleanCache(String paasSessionId) throws Exception {
        // Unlike the two query methods, this call is keyed by the session id alone.
        String json = dataCenterClient.cleanCache(paasSessionId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }
}

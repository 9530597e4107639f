/*
 * Spring service that saves, queries and deletes data-center data source settings described by an
 * SDKDataSource. Each method passes the SDKDataSource and the injected ServerInfo to one shared
 * DataCenterDataSourceClient. It returns the data field of the JSON reply as a String via
 * SdkResultHandlerUtils.resultHandler, or null after logging when the reply code is not success.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterDataSourceClient;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.inter.SDKDataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 个人空间数据源设置接口
 */
@Service
public class DataCenterDataSourceClientService {

    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterDataSourceClient dataCenterDataSourceClient = new DataCenterDataSourceClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterDataSourceClientService.class);

    /**
     * Only calls super; Spring uses this constructor and injects serverInfo afterwards, so
     * serverInfo is still null inside it.
     */
    public DataCenterDataSourceClientService() {
        super();
    }

    /**
     * 保存数据
     *
     * @param sdkDataSource
     * @return java.lang.String
     * @throws Exception
     */
    public String saveDataCenterDataSource(SDKDataSource sdkDataSource) throws Exception {
        // The same SDKDataSource type describes what to save, what to query and what to delete.
        String json = dataCenterDataSourceClient.saveDataCenterDataSource(sdkDataSource, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 查询数据
     *
     * @param sdkDataSource
     * @return java.lang.String
     * @throws Exception
     */
    public String queryDataCenterDataSource(SDKDataSource sdkDataSource) throws Exception {
        // Returns the queried settings as the String data of the reply, or null on a non-success
        // code.
        String json = dataCenterDataSourceClient.queryDataCenterDataSource(sdkDataSource, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 删除数据
     *
     * @param sdkDataSource
     * @return java.lang.String
     * @throws  Exception
     */
    public String deleteDataCenterDataSource(SDKDataSource sdkDataSource) throws Exception {
        // Like the other two methods, a failed delete is visible to the caller only as a null
        // result and a logged error.
        String json = dataCenterDataSourceClient.deleteDataCenterDataSource(sdkDataSource, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }
}

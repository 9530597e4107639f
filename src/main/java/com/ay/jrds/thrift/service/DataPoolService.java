/*
 * Spring service that queries a data pool by enterprise id and table id through the SDK's
 * DatapoolClient. It returns the reply's data field as a String, or null after the error is logged
 * when the reply code is not success.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DatapoolClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询数据池接口
 */
@Service
public class DataPoolService {

    @Autowired
    protected ServerInfo serverInfo;

    private DatapoolClient datapoolClient = new DatapoolClient();

    private static Logger logger = LoggerFactory.getLogger(DataPoolService.class);

    /**
     * Only calls super; serverInfo is injected after construction.
     */
    public DataPoolService() {
        super();
    }

    /**
     * 根据表ID查询
     *
     * @param entId
     * @param tableId
     * @return java.lang.String
     * @throws Exception
     */
    public String queryDatapool(String entId, String tableId) throws Exception {
        // Enterprise id and table id are forwarded in that order, followed by the connection
        // settings.
        String json = datapoolClient.queryDatapool(entId, tableId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

}

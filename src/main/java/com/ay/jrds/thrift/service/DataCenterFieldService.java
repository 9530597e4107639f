/*
 * Spring service that looks up field metadata for a table and field within an enterprise through
 * the SDK's DataCenterFieldClient. It returns the reply's data field as a String, or null after
 * logging when the reply code is not success.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterFieldClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询字段元数据接口
 */
@Service
public class DataCenterFieldService {

    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterFieldClient dataCenterFieldClient = new DataCenterFieldClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterFieldService.class);

    /**
     * Only calls super; serverInfo is injected after construction.
     */
    public DataCenterFieldService() {
        super();
    }

    /**
     * 根据表ID和字段ID查询
     *
     * @param entId
     * @param tableId
     * @param fieldId
     * @return java.lang.String
     * @throws Exception
     */
    public String queryDatapool(String entId, String tableId, String fieldId) throws Exception {
        // Although named queryDatapool, this method calls the client's field-metadata query with
        // the enterprise, table and field ids.
        String json = dataCenterFieldClient.queryDataCenterFieldMetadata(entId, tableId, fieldId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

}

/*
 * Spring service that saves, queries and deletes links between a master record and a slave record,
 * each identified by a table id and a record id within an enterprise. All three methods take the
 * same five ids and pass them, with the injected ServerInfo, to one shared
 * DataCenterRelationClient. They return the JSON reply's data field as a String via
 * SdkResultHandlerUtils.resultHandler, or null after logging when the code is not success.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterRelationClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 个人空间数据关联设置接口
 */
@Service
public class DataCenterRelationClientService {

    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterRelationClient dataCenterRelationClient = new DataCenterRelationClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterRelationClientService.class);

    /**
     * 保存关联数据
     *
     * @param entId
     * @param masterTableId
     * @param masterRecordId
     * @param slaveTableId
     * @param slaveRecordId
     * @return java.lang.String
     * @throws Exception
     */
    public String saveDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId, String slaveRecordId) throws Exception {
        // Ids are forwarded in the order received: enterprise, master table, master record, slave
        // table, slave record.
        String json = dataCenterRelationClient.saveDataCenterRelation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 根据ID查询关联数据
     *
     * @param entId
     * @param masterTableId
     * @param masterRecordId
     * @param slaveTableId
     * @param slaveRecordId
     * @return java.lang.String
     * @throws Exception
     */
    public String queryDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId, String slaveRecordId) throws Exception {
        // Takes the same five ids as save, so a link is queried with the arguments it was saved
        // with.
        String json = dataCenterRelationClient.queryDataCenterRelation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 删除关联数据
     *
     * @param entId
     * @param masterTableId
     * @param masterRecordId
     * @param slaveTableId
     * @param slaveRecordId
     * @return java.lang.String
     * @throws Exception
     */
    public String deleteDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId, String slaveRecordId) throws Exception {
        // Also keyed by all five ids; a non-success reply returns null and logs the error.
        String json = dataCenterRelationClient.deleteDataCenterRelation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

}

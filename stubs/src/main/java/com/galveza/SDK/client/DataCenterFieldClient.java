package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform SDK: a data center column's metadata, read from the H2 catalogue.
 */
public class DataCenterFieldClient {

    public String queryDataCenterFieldMetadata(String entId, String tableId, String fieldId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            List<Map<String, Object>> columns = StandIn.query("SELECT COLUMN_NAME AS \"name\", DATA_TYPE AS \"type\","
                    + " IS_NULLABLE AS \"nullable\" FROM INFORMATION_SCHEMA.COLUMNS"
                    + " WHERE UPPER(TABLE_NAME) = UPPER(?) AND UPPER(COLUMN_NAME) = UPPER(?)",
                    TableIdClient.name("dc", entId, tableId), fieldId);
            return columns.isEmpty() ? null : JSON.toJSONString(columns.get(0));
        });
    }
}

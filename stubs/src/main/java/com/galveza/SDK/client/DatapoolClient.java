package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the platform SDK: the rows of a data pool table in the stand-in's H2 database.
 */
public class DatapoolClient {

    public String queryDatapool(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> JSON.toJSONString(StandIn.query("SELECT * FROM " + TableIdClient.name("dp", entId, tableId))));
    }
}

package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the platform SDK: a user's rows of a data center table, those whose USER_ID is the
 * user's own.
 */
public class DataCenterClient {

    public String getDataCenterDataWithAccessCheck(String entId, String userId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> JSON.toJSONString(StandIn.query(
                "SELECT * FROM " + TableIdClient.name("dc", entId, tableId) + " WHERE USER_ID = ?", userId)));
    }

    public String countDataCenterDataWithAccessCheck(String entId, String userId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> String.valueOf(StandIn.query(
                "SELECT COUNT(*) FROM " + TableIdClient.name("dc", entId, tableId) + " WHERE USER_ID = ?", userId)
                .get(0).values().iterator().next()));
    }

    public String cleanCache(String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(true));
    }
}

package com.galveza.SDK.client;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform SDK: global parameters, read from the parameter table (sys_canshu:
 * CANSHU_BIAOSHI, CANSHU_ZHI) of the stand-in's H2 database.
 */
public class RunTimeTableClient {

    public String getFirstCanshuZhi(String canshuBiaoshi, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            List<Map<String, Object>> rows = StandIn.query("SELECT CANSHU_ZHI FROM " + TableIdClient.name("sys", "canshu")
                    + " WHERE CANSHU_BIAOSHI = ? ORDER BY _ROWID_ FETCH FIRST ROW ONLY", canshuBiaoshi);
            return rows.isEmpty() ? null : rows.get(0).get("CANSHU_ZHI");
        });
    }
}

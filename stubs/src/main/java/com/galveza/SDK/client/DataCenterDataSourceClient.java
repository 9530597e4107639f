package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;
import com.galveza.SDK.inter.SDKDataSource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform SDK: data source settings, one per entId and tableId.
 */
public class DataCenterDataSourceClient {

    private static final Map<List<String>, String> SOURCES = new ConcurrentHashMap<>();

    public String saveDataCenterDataSource(SDKDataSource sdkDataSource, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            SOURCES.put(key(sdkDataSource), JSON.toJSONString(sdkDataSource));
            return StandIn.done(true);
        });
    }

    public String queryDataCenterDataSource(SDKDataSource sdkDataSource, ServerInfo serverInfo) {
        return StandIn.call(() -> SOURCES.get(key(sdkDataSource)));
    }

    public String deleteDataCenterDataSource(SDKDataSource sdkDataSource, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(SOURCES.remove(key(sdkDataSource)) != null));
    }

    private static List<String> key(SDKDataSource sdkDataSource) {
        return List.of(sdkDataSource.getEntId(), sdkDataSource.getTableId());
    }
}

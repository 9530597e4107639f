package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Stand-in for the platform SDK: relations between data center records, matched field by field,
 * a null argument matching any value.
 */
public class DataCenterRelationClient {

    private static final List<String> FIELDS = List.of("entId", "masterTableId", "masterRecordId", "slaveTableId", "slaveRecordId");

    private static final List<Map<String, String>> RELATIONS = new CopyOnWriteArrayList<>();

    public String saveDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId, String slaveRecordId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            String[] values = {entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId};
            Map<String, String> relation = new LinkedHashMap<>();
            for (int i = 0; i < values.length; i++) {
                relation.put(FIELDS.get(i), values[i]);
            }
            RELATIONS.add(relation);
            return StandIn.done(true);
        });
    }

    public String queryDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId, String slaveRecordId, ServerInfo serverInfo) {
        return StandIn.call(() -> JSON.toJSONString(RELATIONS.stream()
                .filter(matching(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId)).toList()));
    }

    public String deleteDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId, String slaveRecordId, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(RELATIONS.removeIf(matching(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId))));
    }

    private static Predicate<Map<String, String>> matching(String... values) {
        return relation -> {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null && !values[i].equals(relation.get(FIELDS.get(i)))) {
                    return false;
                }
            }
            return true;
        };
    }
}

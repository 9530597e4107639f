package com.galveza.SDK.client;

import com.galveza.SDK.inter.SqlCondtion;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform SDK: SQL on the stand-in's H2 database. Given SQL runs as given; the
 * dynamic calls build their SQL with every value as a parameter.
 */
public class SqlClient {

    public String sqlInsert(String sql, ServerInfo serverInfo) {
        return execute(sql);
    }

    public String sqlDelete(String sql, ServerInfo serverInfo) {
        return execute(sql);
    }

    public String sqlUpdate(String sql, ServerInfo serverInfo) {
        return execute(sql);
    }

    public String sqlQuery(String sql, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.query(sql));
    }

    public String sqlInsertDynamic(List<Map<String, String>> fields, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            int rows = 0;
            for (Map<String, String> row : fields) {
                rows += StandIn.update("INSERT INTO " + tableId + " (" + String.join(", ", row.keySet()) + ") VALUES ("
                        + String.join(", ", Collections.nCopies(row.size(), "?")) + ")", row.values().toArray());
            }
            return String.valueOf(rows);
        });
    }

    public String sqlDeleteDynamic(String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            List<Object> params = new ArrayList<>();
            String where = where(condtions, params);
            return StandIn.update("DELETE FROM " + tableId + where, params.toArray());
        });
    }

    public String sqlUpdateDynamic(Map<String, String> fields, String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            List<Object> params = new ArrayList<>(fields.values());
            String where = where(condtions, params);
            return StandIn.update("UPDATE " + tableId + " SET "
                    + String.join(", ", fields.keySet().stream().map(field -> field + " = ?").toList()) + where, params.toArray());
        });
    }

    public String sqlQueryDynamic(List<String> fields, String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            List<Object> params = new ArrayList<>();
            String where = where(condtions, params);
            String columns = fields == null || fields.isEmpty() ? "*" : String.join(", ", fields);
            return StandIn.query("SELECT " + columns + " FROM " + tableId + where, params.toArray());
        });
    }

    private static String execute(String sql) {
        return StandIn.call(() -> {
            try (Connection connection = StandIn.connect(); Statement statement = connection.createStatement()) {
                return String.valueOf(statement.executeUpdate(sql));
            }
        });
    }

    private static String where(List<SqlCondtion> condtions, List<Object> params) {
        if (condtions == null || condtions.isEmpty()) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (SqlCondtion condtion : condtions) {
            parts.add(condtion.getField() + " " + condtion.getOperator() + " ?");
            params.add(condtion.getValue());
        }
        return " WHERE " + String.join(" AND ", parts);
    }
}

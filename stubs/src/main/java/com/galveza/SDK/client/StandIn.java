package com.galveza.SDK.client;

import com.alibaba.fastjson.JSONObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stand-in for the platform SDK: the shared part of its clients. Every call answers the JSON text
 * {"code":"SUCCESS","data":...} or {"code":"FAIL","error":"..."}; SQL runs in one in-memory H2
 * database per JVM.
 */
final class StandIn {

    private static final String URL = "jdbc:h2:mem:sdk;DB_CLOSE_DELAY=-1";

    static {
        try {
            update("CREATE TABLE IF NOT EXISTS " + TableIdClient.name("sys", "canshu")
                    + " (CANSHU_BIAOSHI VARCHAR(255), CANSHU_ZHI VARCHAR(4000))");
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private StandIn() {
    }

    static String call(Callable<Object> work) {
        try {
            return new JSONObject().fluentPut("code", "SUCCESS").fluentPut("data", work.call()).toJSONString();
        } catch (Exception e) {
            return new JSONObject().fluentPut("code", "FAIL").fluentPut("error", String.valueOf(e.getMessage())).toJSONString();
        }
    }

    static String done(boolean done) {
        return done ? "1" : "0";
    }

    static void check(boolean condition, String error) {
        if (!condition) {
            throw new IllegalStateException(error);
        }
    }

    static Connection connect() throws SQLException {
        return DriverManager.getConnection(URL);
    }

    static List<Map<String, Object>> query(String sql, Object... params) throws SQLException {
        try (Connection connection = connect(); PreparedStatement statement = prepare(connection, sql, params);
             ResultSet resultSet = statement.executeQuery()) {
            ResultSetMetaData meta = resultSet.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<>();
            while (resultSet.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), resultSet.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        }
    }

    static int update(String sql, Object... params) throws SQLException {
        try (Connection connection = connect(); PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}

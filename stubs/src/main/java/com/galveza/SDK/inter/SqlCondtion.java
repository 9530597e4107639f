package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: one condition of a dynamic SQL call, "field operator value",
 * the value bound as a parameter.
 */
public class SqlCondtion {

    private final String field;
    private final String operator;
    private final Object value;

    public SqlCondtion(String field, String operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getOperator() {
        return operator;
    }

    public Object getValue() {
        return value;
    }
}

package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: the data source setting of a data center table.
 */
public class SDKDataSource {

    private String entId;
    private String tableId;
    private String setting;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }
}

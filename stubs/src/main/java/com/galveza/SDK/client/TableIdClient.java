package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: physical table names, one prefix per kind followed by the
 * arguments, each reduced to the characters of an SQL identifier.
 */
public class TableIdClient {

    public String generateDataPoolTableId(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("dp", entId, tableId));
    }

    public String generateDataPoolHistroyTableId(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("dph", entId, tableId));
    }

    public String generateDatacenterTableId(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("dc", entId, tableId));
    }

    public String generateWorkflowTableId(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("wf", entId, tableId));
    }

    public String generateDataflowTableId(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("df", entId, tableId));
    }

    public String generateAppTableId(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("app", entId, tableId));
    }

    public String generateOrgTableId(String entId, String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("org", entId, tableId));
    }

    public String generateAppointTableId(String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("appoint", entId));
    }

    public String generateEntUserTableId(String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("entuser", entId));
    }

    public String generateSysTableId(String tableId, ServerInfo serverInfo) {
        return StandIn.call(() -> name("sys", tableId));
    }

    static String name(String prefix, String... parts) {
        StringBuilder name = new StringBuilder(prefix);
        for (String part : parts) {
            name.append('_').append(part.replaceAll("\\W", "_"));
        }
        return name.toString();
    }
}

package com.galveza.SDK.client;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the platform SDK: what it knows of logged-in users.
 */
public class UserCacheClient {

    public String reBuildOrgCache(String userId, String entId, ServerInfo serverInfo) {
        return new OrgCacheClient().reBuildOrgCache(userId, entId, serverInfo);
    }

    public String getUserInfoExtend(String userId, String sessionId, String clientIp, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            UserClient.Account user = UserClient.USERS.get(userId);
            StandIn.check(user != null && userId.equals(UserClient.SESSIONS.get(sessionId)), "no such session for the user");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", userId);
            info.put("realName", user.realName());
            info.put("sessionId", sessionId);
            info.put("clientIp", clientIp);
            return info;
        });
    }
}

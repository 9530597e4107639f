package com.galveza.SDK.client;

import java.util.Objects;

/**
 * Stand-in for the platform SDK: the organization cache of an enterprise. The stand-in keeps no
 * such cache, so a rebuild only checks its arguments.
 */
public class OrgCacheClient {

    public String reBuildOrgCache(String userId, String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            Objects.requireNonNull(userId, "userId is required");
            Objects.requireNonNull(entId, "entId is required");
            return StandIn.done(true);
        });
    }
}

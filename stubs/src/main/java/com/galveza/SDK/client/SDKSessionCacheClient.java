package com.galveza.SDK.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform SDK: the cache of one session, keyed by session id and key.
 */
public class SDKSessionCacheClient {

    private static final Map<String, Map<String, String>> SESSIONS = new ConcurrentHashMap<>();

    public String save(String key, String data, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            SESSIONS.computeIfAbsent(sessionId, id -> new ConcurrentHashMap<>()).put(key, data);
            return StandIn.done(true);
        });
    }

    public String get(String key, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> SESSIONS.getOrDefault(sessionId, Map.of()).get(key));
    }

    public String delete(String key, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            Map<String, String> cache = SESSIONS.get(sessionId);
            return StandIn.done(cache != null && cache.remove(key) != null);
        });
    }
}

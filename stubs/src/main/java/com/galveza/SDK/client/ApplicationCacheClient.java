package com.galveza.SDK.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform SDK: the application-wide cache, keyed by key.
 */
public class ApplicationCacheClient {

    private record Entry(String data, long expiresAt) {
    }

    private static final Map<String, Entry> CACHE = new ConcurrentHashMap<>();

    public String save(String key, String data, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            CACHE.put(key, new Entry(data, Long.MAX_VALUE));
            return StandIn.done(true);
        });
    }

    public String saveWithExpire(String key, String data, Integer expireTime, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            CACHE.put(key, new Entry(data, System.currentTimeMillis() + expireTime * 1000L));
            return StandIn.done(true);
        });
    }

    public String getByKey(String key, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            Entry entry = live(key);
            return entry == null ? null : entry.data();
        });
    }

    public String updateByKey(String key, String data, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            Entry entry = live(key);
            return StandIn.done(entry != null && CACHE.replace(key, entry, new Entry(data, entry.expiresAt())));
        });
    }

    public String deleteByKey(String key, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(live(key) != null && CACHE.remove(key) != null));
    }

    public String isExist(String key, String sessionId, ServerInfo serverInfo) {
        return StandIn.call(() -> String.valueOf(live(key) != null));
    }

    private static Entry live(String key) {
        Entry entry = CACHE.get(key);
        if (entry != null && entry.expiresAt() <= System.currentTimeMillis()) {
            CACHE.remove(key, entry);
            return null;
        }
        return entry;
    }
}

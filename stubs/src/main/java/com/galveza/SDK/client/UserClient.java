package com.galveza.SDK.client;

import com.galveza.SDK.inter.UserServerEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform SDK: users, their tokens and their login sessions. Passwords are kept
 * as they are handed in (the callers hand in 3DES text).
 */
public class UserClient {

    record Account(String userId, String loginUserId, String password, String realName) {

        Account(UserServerEntity user) {
            this(user.getUserId(), user.getLoginUserId(), user.getPassword(), user.getRealName());
        }
    }

    static final Map<String, Account> USERS = new ConcurrentHashMap<>();

    static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    private static final Set<String> DISABLED = ConcurrentHashMap.newKeySet();

    public String getToken(ServerInfo serverInfo) {
        return StandIn.call(() -> {
            String token = UUID.randomUUID().toString();
            TOKENS.add(token);
            return token;
        });
    }

    public String login(String loginUserId, String password, String token, String clientIp, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            StandIn.check(token != null && TOKENS.contains(token), "invalid token");
            Account user = USERS.values().stream()
                    .filter(candidate -> candidate.loginUserId().equals(loginUserId)).findFirst().orElse(null);
            StandIn.check(user != null && !DISABLED.contains(user.userId()) && user.password().equals(password),
                    "wrong user or password");
            String sessionId = UUID.randomUUID().toString();
            SESSIONS.put(sessionId, user.userId());
            return Map.of("sessionId", sessionId);
        });
    }

    public String encodePassword(String password, String loginUserId, ServerInfo serverInfo) {
        return StandIn.call(() -> DecodeAndEnCodeClient.md5(loginUserId + ":" + password));
    }

    public String createUser(Integer mainJob, String entId, UserServerEntity userServerEntity, List partJobList, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(USERS.putIfAbsent(userServerEntity.getUserId(), new Account(userServerEntity)) == null));
    }

    public String updateUser(Integer mainJob, String entId, UserServerEntity userServerEntity, List partJobList, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(USERS.replace(userServerEntity.getUserId(), new Account(userServerEntity)) != null));
    }

    public String deleteUser(String userId, String loginUserId, String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(USERS.remove(userId) != null));
    }

    public String disableUser(String userId, String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(USERS.containsKey(userId) && DISABLED.add(userId)));
    }
}

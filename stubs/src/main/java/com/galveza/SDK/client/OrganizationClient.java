package com.galveza.SDK.client;

import com.galveza.SDK.inter.OrganizationServerEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the platform SDK: organization nodes of each enterprise, their ids from a counter,
 * and appointments (entId, userId, roleId, roleType): the main job as roleType "main", each part
 * job as "part".
 */
public class OrganizationClient {

    private static final AtomicInteger IDS = new AtomicInteger();

    private static final Map<String, Map<Integer, OrganizationServerEntity>> NODES = new ConcurrentHashMap<>();

    private static final Set<List<String>> APPOINTS = ConcurrentHashMap.newKeySet();

    public String createOrgNode(Integer parent, String type, String level, String order, String name, String entId, ServerInfo serverInfo) {
        return saveOrganization(entId, node(parent, type, level, order, name), serverInfo);
    }

    public String updateOrgNode(Integer parent, Integer orgId, String type, String level, String order, String name, String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            StandIn.check(nodes(entId).replace(orgId, node(parent, type, level, order, name)) != null, "no such org node");
            return String.valueOf(orgId);
        });
    }

    public String moveOrgNode(Integer parent, Integer orgId, String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            OrganizationServerEntity node = nodes(entId).get(orgId);
            StandIn.check(node != null, "no such org node");
            node.setParent(parent);
            return String.valueOf(orgId);
        });
    }

    public String deleteOrgNode(Integer orgId, String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(nodes(entId).remove(orgId) != null));
    }

    public String saveOrganization(String entId, OrganizationServerEntity organizationServerEntity, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            int orgId = IDS.incrementAndGet();
            nodes(entId).put(orgId, organizationServerEntity);
            return String.valueOf(orgId);
        });
    }

    public String addOrgAppoint(Integer mainJob, String userId, String entId, List<String> partJob, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            appoint(mainJob, userId, entId, partJob);
            return StandIn.done(true);
        });
    }

    public String updateOrgAppoint(Integer mainJob, String oldUserId, String oldRoleId, String oldRoleType, String newUserId, String entId, List<String> partJob, ServerInfo serverInfo) {
        return StandIn.call(() -> {
            if (!APPOINTS.remove(List.of(entId, oldUserId, oldRoleId, oldRoleType))) {
                return StandIn.done(false);
            }
            appoint(mainJob, newUserId, entId, partJob);
            return StandIn.done(true);
        });
    }

    public String deleteOrgAppoint(String userId, String roleId, String roleType, String entId, ServerInfo serverInfo) {
        return StandIn.call(() -> StandIn.done(APPOINTS.remove(List.of(entId, userId, roleId, roleType))));
    }

    private static void appoint(Integer mainJob, String userId, String entId, List<String> partJob) {
        APPOINTS.add(List.of(entId, userId, String.valueOf(mainJob), "main"));
        if (partJob != null) {
            partJob.forEach(roleId -> APPOINTS.add(List.of(entId, userId, roleId, "part")));
        }
    }

    private static Map<Integer, OrganizationServerEntity> nodes(String entId) {
        return NODES.computeIfAbsent(entId, id -> new ConcurrentHashMap<>());
    }

    private static OrganizationServerEntity node(Integer parent, String type, String level, String order, String name) {
        OrganizationServerEntity node = new OrganizationServerEntity();
        node.setParent(parent);
        node.setType(type);
        node.setLevel(level);
        node.setOrder(order);
        node.setName(name);
        return node;
    }
}

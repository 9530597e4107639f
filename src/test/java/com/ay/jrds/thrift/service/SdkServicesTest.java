/*
 * Checks the SDK-facing service beans of the full Spring Boot context one area at a time:
 * application and session cache, 3DES and MD5 coding, plain and dynamic SQL, data pool and data
 * center tables, data sources and relations, runtime parameters, organisation nodes and
 * appointments, and users. Many calls answer with strings: "1" or "0" for done or not done, null
 * for nothing found, or JSON text that the test parses with fastjson before comparing.
 */
package com.ay.jrds.thrift.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.ay.jrds.entity.User;
import com.ay.jrds.entity.UserInfoExtend;
import com.ay.jrds.service.UserService;
import com.galveza.SDK.inter.OrganizationServerEntity;
import com.galveza.SDK.inter.SDKDataSource;
import com.galveza.SDK.inter.SqlCondtion;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
@AutoConfigureMockMvc
class SdkServicesTest {

    @Autowired ApplicationCacheClientService applicationCache;
    @Autowired SDKSessionCacheClientService sessionCache;
    @Autowired DecodeAndEnCodeClientService codec;
    @Autowired SqlClientService sql;
    @Autowired TableIdClientService tableIds;
    @Autowired DataPoolService dataPool;
    @Autowired DataCenterClientService dataCenter;
    @Autowired DataCenterFieldService dataCenterField;
    @Autowired DataCenterDataSourceClientService dataSources;
    @Autowired DataCenterRelationClientService relations;
    @Autowired RunTimeTableClientService runTime;
    @Autowired OrganizationClientService organization;
    @Autowired OrgCacheClientService orgCache;
    @Autowired UserCacheClientService userCache;
    @Autowired UserClientService users;
    @Autowired UserService userService;

    @Test
    void applicationCacheKeepsValuesUntilDeletedOrExpired() throws Exception {
        assertEquals("1", applicationCache.save("k", "v", "s"));
        // The third argument of updateByKey is passed as null here and below; an existing key is
        // updated and answers "1".
        assertEquals("1", applicationCache.updateByKey("k", "v2", null, "s"));
        assertEquals("v2", applicationCache.getByKey("k", "s"));
        assertTrue(applicationCache.isExist("k", "s"));
        assertEquals("1", applicationCache.deleteByKey("k", "s"));
        assertFalse(applicationCache.isExist("k", "s"));
        // An update does not recreate a deleted key; it answers "0".
        assertEquals("0", applicationCache.updateByKey("k", "v3", null, "s"));
        // A null key counts as absent rather than failing.
        assertFalse(applicationCache.isExist(null, "s"));

        // One-second lifetime: after sleeping 1100 ms, 100 ms past it, the value reads back as
        // null.
        assertEquals("1", applicationCache.saveWithExpire("short", "v", 1, "s"));
        assertEquals("v", applicationCache.getByKey("short", "s"));
        Thread.sleep(1100);
        assertNull(applicationCache.getByKey("short", "s"));
    }

    @Test
    void sessionCacheIsPerSession() throws Exception {
        // A key saved under session s1 is not visible from s2; deleting it twice answers "1" then
        // "0".
        assertEquals("1", sessionCache.save("k", "v", "s1"));
        assertNull(sessionCache.get("k", "s2"));
        assertEquals("v", sessionCache.get("k", "s1"));
        assertEquals("1", sessionCache.delete("k", "s1"));
        assertEquals("0", sessionCache.delete("k", "s1"));
    }

    @Test
    void codecRoundTripsAndRejectsWhatItCannotDecode() throws Exception {
        // The text mixes Chinese and ASCII, so the round trip also covers multi-byte UTF-8.
        String encoded = codec.encode3DES("密码 secret");
        assertNotEquals("密码 secret", encoded);
        assertEquals("密码 secret", codec.decode3DES(encoded));
        // Text that is not an encoded value decodes to null rather than throwing out of the
        // service.
        assertNull(codec.decode3DES("not 3des"));
        // The well-known MD5 digest of "abc", in lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", codec.encodeMD5("abc"));
    }

    @Test
    void givenAndDynamicSql() throws Exception {
        sql.sqlUpdate("CREATE TABLE t_sql (ID INT, NAME VARCHAR(20))");
        // Row trace: 1/a is inserted, then 2/b and 3/b ("2" rows). The update turns both b rows
        // into c (2), and querying c gives IDs 2 and 3 as numbers, since ID is INT. Deleting c
        // removes 2 rows and leaves only 1/a, so the final DELETE answers "1".
        assertEquals("1", sql.sqlInsert("INSERT INTO t_sql VALUES (1, 'a')"));
        assertEquals("2", sql.sqlInsertDynamic(List.of(Map.of("ID", "2", "NAME", "b"), Map.of("ID", "3", "NAME", "b")), "t_sql"));
        assertEquals(2, sql.sqlUpdateDynamic(Map.of("NAME", "c"), "t_sql", List.of(new SqlCondtion("NAME", "=", "b"))));
        assertEquals(List.of(Map.of("ID", 2), Map.of("ID", 3)), sql.sqlQueryDynamic(List.of("ID"), "t_sql", List.of(new SqlCondtion("NAME", "=", "c"))));
        assertEquals(2, sql.sqlDeleteDynamic("t_sql", List.of(new SqlCondtion("NAME", "=", "c"))));
        assertEquals(List.of(Map.of("ID", 1, "NAME", "a")), sql.sqlQuery("SELECT * FROM t_sql"));
        assertEquals("1", sql.sqlDelete("DELETE FROM t_sql"));
        // A failing query, here on a missing table, answers null.
        assertNull(sql.sqlQuery("SELECT * FROM no_such_table"));
    }

    @Test
    void dataPoolAndDataCenterReadTheirTables() throws Exception {
        String pool = tableIds.generateDataPoolTableId("ent-1", "orders");
        // The same enterprise and name always give the same generated table name, so the test can
        // create the table the pool query then reads.
        assertEquals(pool, tableIds.generateDataPoolTableId("ent-1", "orders"));
        // Before its table exists, the pool query answers null.
        assertNull(dataPool.queryDatapool("ent-1", "orders"));
        sql.sqlUpdate("CREATE TABLE " + pool + " (ID INT)");
        sql.sqlInsert("INSERT INTO " + pool + " VALUES (7)");
        assertEquals(List.of(Map.of("ID", 7)), JSON.parseArray(dataPool.queryDatapool("ent-1", "orders")));

        String center = tableIds.generateDatacenterTableId("ent-1", "notes");
        // USER_ID decides which rows a user gets: u1 sees only its own row, and u2's count is 1.
        sql.sqlUpdate("CREATE TABLE " + center + " (USER_ID VARCHAR(20) NOT NULL, NOTE VARCHAR(20))");
        sql.sqlInsert("INSERT INTO " + center + " VALUES ('u1', 'mine'), ('u2', 'theirs')");
        assertEquals(List.of(Map.of("USER_ID", "u1", "NOTE", "mine")),
                JSON.parseArray(dataCenter.getDataCenterDataWithAccessCheck("ent-1", "u1", "notes")));
        assertEquals("1", dataCenter.countDataCenterDataWithAccessCheck("ent-1", "u2", "notes"));
        assertEquals("1", dataCenter.cleanCache("s"));
        // The field lookup is given user_id in lowercase and still finds USER_ID; the NOT NULL
        // column reports nullable as NO.
        assertEquals(Map.of("name", "USER_ID", "type", "CHARACTER VARYING", "nullable", "NO"),
                JSON.parseObject(dataCenterField.queryDatapool("ent-1", "notes", "user_id")));
        assertNull(dataCenterField.queryDatapool("ent-1", "notes", "missing"));
    }

    @Test
    void dataSourcesAndRelationsAreKeptPerTable() throws Exception {
        SDKDataSource source = new SDKDataSource();
        source.setEntId("ent-1");
        source.setTableId("notes");
        source.setSetting("{\"pool\":\"orders\"}");
        assertEquals("1", dataSources.saveDataCenterDataSource(source));
        // The query returns the saved data source as JSON, of which only setting is compared.
        assertEquals(source.getSetting(), JSON.parseObject(dataSources.queryDataCenterDataSource(source)).getString("setting"));
        assertEquals("1", dataSources.deleteDataCenterDataSource(source));
        assertNull(dataSources.queryDataCenterDataSource(source));

        // Two relations that differ only in slaveRecordId. Null arguments in the queries below
        // match any value, so the first query finds both and the last, given only the enterprise,
        // finds the one left.
        assertEquals("1", relations.saveDataCenterRelation("ent-1", "m", "1", "s", "10"));
        assertEquals("1", relations.saveDataCenterRelation("ent-1", "m", "1", "s", "11"));
        assertEquals(2, JSON.parseArray(relations.queryDataCenterRelation("ent-1", "m", "1", null, null)).size());
        assertEquals("1", relations.deleteDataCenterRelation("ent-1", "m", "1", "s", "10"));
        // The second delete finds nothing and answers "0".
        assertEquals("0", relations.deleteDataCenterRelation("ent-1", "m", "1", "s", "10"));
        assertEquals(List.of("11"), JSON.parseArray(relations.queryDataCenterRelation("ent-1", null, null, null, null))
                .stream().map(relation -> ((Map) relation).get("slaveRecordId")).toList());
    }

    @Test
    void runTimeParameterIsTheFirstValueSet() throws Exception {
        // No CREATE runs here, so the assertion on "20" needs the table behind this name to exist
        // already with two columns; of the two pageSize rows, the first inserted is the one
        // returned.
        String parameters = tableIds.generateSysTableId("canshu");
        sql.sqlInsert("INSERT INTO " + parameters + " VALUES ('pageSize', '20'), ('pageSize', '50')");
        assertEquals("20", runTime.getFirstCanshuZhi("pageSize", "s"));
        assertNull(runTime.getFirstCanshuZhi("unset", "s"));
    }

    @Test
    void organizationNodesAndAppointments() throws Exception {
        // The returned strings are node ids: createOrgNode gives the new root's id, moveOrgNode
        // the moved child's, and updateOrgNode the updated node's, or null once that node is
        // deleted.
        String root = organization.createOrgNode(0, "dept", "1", "1", "总部", "ent-1");
        Integer rootId = Integer.valueOf(root);
        String child = organization.saveOrganization("ent-1", new OrganizationServerEntity());
        assertEquals(child, organization.moveOrgNode(rootId, Integer.valueOf(child), "ent-1"));
        assertEquals(root, organization.updateOrgNode(0, rootId, "dept", "1", "2", "总部", "ent-1"));
        assertTrue(organization.deleteOrgNode(rootId, "ent-1"));
        assertFalse(organization.deleteOrgNode(rootId, "ent-1"));
        assertNull(organization.updateOrgNode(0, rootId, "dept", "1", "2", "总部", "ent-1"));

        // Adding an appointment needs a user; an update, like a delete, answers true only once for
        // the same arguments.
        assertTrue(organization.addOrgAppoint(1, "u1", "ent-1", List.of("2")));
        assertFalse(organization.addOrgAppoint(1, null, "ent-1", List.of()));
        assertTrue(organization.updateOrgAppoint(3, "u1", "2", "part", "u2", "ent-1", List.of()));
        assertFalse(organization.updateOrgAppoint(3, "u1", "2", "part", "u2", "ent-1", List.of()));
        assertTrue(organization.deleteOrgAppoint("u2", "3", "main", "ent-1"));
        assertFalse(organization.deleteOrgAppoint("u2", "3", "main", "ent-1"));

        // Both cache rebuilds answer true for a user and false for a null user.
        assertTrue(orgCache.reBuildOrgCache("u1", "ent-1"));
        assertFalse(orgCache.reBuildOrgCache(null, "ent-1"));
        assertTrue(userCache.reBuildOrgCache("u1", "ent-1"));
        assertFalse(userCache.reBuildOrgCache(null, "ent-1"));
    }

    @Test
    void usersAreManagedAndLogIn() throws Exception {
        UserServerEntity entity = new UserServerEntity();
        entity.setUserId("u-svc");
        entity.setLoginUserId("svc");
        entity.setPassword("pw");
        entity.setRealName("服务用户");
        // A second create with the same entity, or one with no fields set, answers false.
        assertTrue(users.createUser(1, "ent-1", entity, List.of()));
        assertFalse(users.createUser(1, "ent-1", entity, List.of()));
        assertFalse(users.createUser(1, "ent-1", new UserServerEntity(), List.of()));
        // Each getToken call yields a new token.
        assertNotEquals(userService.getToken(), userService.getToken());

        // login returns the session id under which the user cache then finds the user's extended
        // info; another session id finds nothing.
        String sessionId = userService.login(user("pw"));
        UserInfoExtend info = userCache.getUserInfoExtend("u-svc", sessionId, "127.0.0.1");
        assertEquals("服务用户", info.getRealName());
        assertEquals(sessionId, info.getSessionId());
        assertNull(userCache.getUserInfoExtend("u-svc", "other", "127.0.0.1"));
        // With a wrong password, the client login answers null.
        assertNull(users.login(user("wrong")));
        // encodePassword yields 32 lowercase hex digits, the length of an MD5 digest in hex.
        assertTrue(userService.encodePassword(user("pw")).matches("[0-9a-f]{32}"));

        entity.setRealName("改名");
        assertTrue(users.updateUser(1, "ent-1", entity, List.of()));
        assertTrue(users.disableUser("u-svc", "ent-1"));
        // Once the user is disabled, userService.login throws NullPointerException instead of
        // returning a session id.
        assertThrows(NullPointerException.class, () -> userService.login(user("pw")));
        // Deleting twice answers true, then false.
        assertTrue(users.deleteUser(1, "u-svc", "svc", "ent-1", List.of()));
        assertFalse(users.deleteUser(1, "u-svc", "svc", "ent-1", List.of()));
    }

    /**
     * Builds a login for the svc account created above; only the password varies.
     */
    private static User user(String password) {
        User user = new User();
        user.setLoginUserId("svc");
        user.setPassword(password);
        return user;
    }
}

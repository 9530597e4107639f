/*
 * Shared constants for Redis keys and expiry times: a root namespace and separator for composing
 * keys, cache-name keys, and durations. Interface fields are implicitly public static final, so
 * the explicit modifiers change nothing.
 */
package com.ay.jrds.common.constant;

public interface RedisRootNamespace {

    String CACHE_JRDS_ROOT = "jrds";

    String NAMESPACE_SEPARATOR = ":";

    /**
     * Milliseconds, judging by the 1000L factor: 14 days is 1,209,600,000. The L makes the product
     * a Long.
     */
    Long REDIS_DEFAULT_CACHE_TIME = 14 * 24 * 60 * 60 * 1000L;

    String CACHE_KEY_LOCK_USER = "user_lock";

    public static final int NEVER_REDIS_TIME = 0;
    /**
     * These int durations count seconds, as their factors show, e.g. 86400 for a day.
     * LONG_REDIS_TIME is ten hours, 36000, not a day.
     */
    public static final int DAY_REDIS_TIME = 24 * 60 * 60;
    public static final int LONG_REDIS_TIME = 10 * 60 * 60;
    public static final int HOUR_REDIS_TIME = 60 * 60;
    public static final int MINUTE_20_REDIS_TIME = 20 * 60;
    public static final int MINUTE_10_REDIS_TIME = 10 * 60;
    public static final int MINUTE_5_REDIS_TIME = 5 * 60;
    public static final int MINUTE_2_REDIS_TIME = 2 * 60;
    public static final int MINUTE_1_REDIS_TIME = 60;

    public static final int COOKIE_CACHE_TIME = 30 * 24 * 60 * 60;

    String DIC_DATA_KEY = "dicIdToDicName";

    String DIC_DATA_TYPE_CODE_KEY = "dicTypeCodeToDicName";

    String USERID_CUR_CHILDREN_ORG = "userid_cur_children_org";
    String USER_MENU_MODULE = "userMenuModule";
    String USER_MENU_OPT_TREE = "userMenuOptTree";
    String USER_ACTIVITI_ROLE = "userActivitiRole";
    String NOT_OPT_PERMISSIONLIST = "notOptPermissionList";
    String ONLINE_USER_INFO_CACHE = "online_user_info_cache";
    String APP_TABLE_INFO_FIELDS_CACHE = "appTableInfoFieldsCache";
    String APP_INFO_MODULE_DOMAINADDRESS = "app_info_module_domain_address";

    String IP_BLACK_LIST_CACHE = "ip_black_list_cache";

}

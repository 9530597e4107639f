/*
 * Spring service that asks the SDK's OrgCacheClient to rebuild the cached organization relations
 * of an enterprise and reports success as a boolean.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.OrgCacheClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组织缓存接口
 */
@Service
public class OrgCacheClientService {

    @Autowired
    protected ServerInfo serverInfo;

    /**
     * Package-private and created with the bean, so one client is shared by all calls.
     */
    OrgCacheClient orgCacheClient = new OrgCacheClient();

    private static Logger logger = LoggerFactory.getLogger(OrgCacheClientService.class);

    /**
     * 重建企业组织关系缓存
     *
     * @param userId
     * @param entId
     * @return boolean
     * @throws Exception
     */
    public boolean reBuildOrgCache(String userId, String entId) throws Exception {
        // User id and enterprise id are forwarded in that order with the injected connection
        // settings.
        String json = orgCacheClient.reBuildOrgCache(userId, entId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        // True only when the unwrapped data equals SdkResponseCodeEnum.操作成功.code. A failed reply
        // yields null data and so returns false.
        return SdkResponseCodeEnum.操作成功.code.equals(result);
    }
}

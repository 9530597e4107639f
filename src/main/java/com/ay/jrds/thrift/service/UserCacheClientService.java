/*
 * Uses the user-cache SDK client to rebuild an enterprise's organization cache for a user and to
 * fetch extended information about a logged-in user. Both calls send their arguments plus the
 * injected server settings and run the JSON reply through the shared result handler. The rebuild
 * reports success as a boolean, while the lookup converts the result into a UserInfoExtend bean.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.entity.UserInfoExtend;
import com.ay.jrds.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.framework.utils.JsonUtils;
import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.UserCacheClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserCacheClientService {

	@Autowired
	protected ServerInfo serverInfo;

	private UserCacheClient userCacheClient = new UserCacheClient();
	
	private static Logger logger = LoggerFactory
			.getLogger(UserCacheClientService.class);

	/**
	 * 重新构建组织缓存
	 * 
	 * @param userId
	 * @param entId
	 * @return boolean
	 */
	public boolean reBuildOrgCache(String userId, String entId) throws Exception {
		String json = userCacheClient.reBuildOrgCache(userId, entId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		// Calling equals on the constant means a null result gives false instead of throwing.
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}

	/**
	 * 获取已登录用户的相关信息
	 * 
	 * @param userId
	 * @param sessionId
	 * @param clientIp
	 * @return UserInfoExtend
	 */
	public UserInfoExtend getUserInfoExtend(String userId, String sessionId,
			String clientIp) throws Exception{
		String json = userCacheClient.getUserInfoExtend(userId, sessionId, clientIp, serverInfo);
		Object result = SdkResultHandlerUtils.resultHandler(json,
				logger);
		// Returning early means mapToBean is never handed a null result.
		if(null == result){
			return null;
		}		
		UserInfoExtend userInfoExtend = JsonUtils.mapToBean(result, UserInfoExtend.class);
		return userInfoExtend;
	}
}

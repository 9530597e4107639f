/*
 * Wraps the session-cache SDK client with three calls that store, read and remove a string value
 * under a key for a given session. Each call sends its arguments plus the injected server settings
 * and gives the JSON reply and this class's logger to the shared result handler. It returns that
 * result cast to String, and this class keeps no state between calls.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.SDKSessionCacheClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SDKSessionCacheClientService {

	/**
	 * Filled by field injection, so an instance built with new instead of taken from Spring holds
	 * null here and passes null settings to every client call.
	 */
	@Autowired
	protected ServerInfo serverInfo;

	private SDKSessionCacheClient sdkSessionCacheClient = new SDKSessionCacheClient();
	private static Logger logger = LoggerFactory
			.getLogger(SDKSessionCacheClientService.class);

	/**
	 * 保存缓存数据
	 * 
	 * @param key
	 *            ：保存的键
	 * @param data
	 *            ：保存的值
	 * @param sessionId
	 * @return String
	 */
	public String save(String key, String data, String sessionId)
			throws Exception {
		String json = sdkSessionCacheClient.save(key, data, sessionId,
				serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 获取缓存数据
	 * 
	 * @param key
	 *            :键
	 * @param sessionId
	 * @return String
	 */
	public String get(String key, String sessionId) throws Exception {
		String json = sdkSessionCacheClient.get(key, sessionId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 删除缓存数据
	 * 
	 * @param key
	 *            :键
	 * @param sessionId
	 * @return String
	 */
	public String delete(String key, String sessionId) throws Exception {
		String json = sdkSessionCacheClient.delete(key, sessionId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}
	
}

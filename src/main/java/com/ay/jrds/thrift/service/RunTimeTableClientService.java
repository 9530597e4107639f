/*
 * Looks up a value through the runtime-table SDK client. The single method sends the parameter
 * identifier, the session ID and the injected server settings, passes the JSON reply to the shared
 * result handler and returns the result as a String.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.RunTimeTableClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RunTimeTableClientService {

	@Autowired
	protected ServerInfo serverInfo;

	private RunTimeTableClient runTimeTableClient = new RunTimeTableClient();
	private static Logger logger = LoggerFactory
			.getLogger(RunTimeTableClientService.class);

	/**
	 * 取基本参数设置表中的全局参数的参数值
	 * 
	 * @param canshuBiaoshi
	 *            ：参数标识
	 * @param sessionId
	 * @return value
	 */
	public String getFirstCanshuZhi(String canshuBiaoshi, String sessionId) throws Exception {
		String json = runTimeTableClient.getFirstCanshuZhi(canshuBiaoshi, sessionId,serverInfo);
		// If the handler returns something other than a String, this cast throws
		// ClassCastException.
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}
}

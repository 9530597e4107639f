/*
 * Obtains physical table IDs from the table-ID SDK client for several kinds of tables. Most
 * methods take an enterprise ID and a logical table ID. generateAppointTableId and
 * generateEntUserTableId take only the enterprise ID, and generateSysTableId takes only the table
 * ID. Each call adds the injected server settings, runs the JSON reply through the shared result
 * handler with this class's logger and returns the result cast to String. Nothing in this class
 * depends on an earlier call, so the methods can be used in any order.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.TableIdClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TableIdClientService {

	@Autowired
	protected ServerInfo serverInfo;

	/**
	 * Created once per service bean and reused for every ID request.
	 */
	private TableIdClient tableIdClient = new TableIdClient();
	private static Logger logger = LoggerFactory
			.getLogger(TableIdClientService.class);

	/**
	 * 生成数据池表的物理表ID
	 * 
	 * @param entId
	 * @param tableId
	 * @return String
	 */
	public String generateDataPoolTableId(String entId,String tableId) throws Exception {
		// The order is entId, then tableId, here and in every two-argument method below, matching
		// the client call.
		String json = tableIdClient.generateDataPoolTableId(entId, tableId,serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 生成数据池的历史表的物理表ID
	 * 
	 * @param entId
	 * @param tableId
	 * @return String
	 */
	public String generateDataPoolHistroyTableId(String entId,String tableId)
			throws Exception {
		String json = tableIdClient.generateDataPoolHistroyTableId(entId, tableId,
				serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 生成数据中心表的物理表ID
	 * 
	 * @param entId
	 * @param tableId
	 * @return String
	 */
	public String generateDatacenterTableId(String entId,String tableId) throws Exception {
		String json = tableIdClient.generateDatacenterTableId(entId, tableId,
				serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 生成流程表的物理表ID
	 * 
	 * @param entId
	 * @param tableId
	 * @return String
	 */
	public String generateWorkflowTableId(String entId,String tableId) throws Exception {
		String json = tableIdClient.generateWorkflowTableId(entId, tableId,
				serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 生成数据流表的物理表ID
	 * 
	 * @param entId
	 * @param tableId
	 * @return String
	 */
	public String generateDataflowTableId(String entId,String tableId)
			throws Exception {
		String json = tableIdClient.generateDataflowTableId(entId, tableId,
				serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 生成数据应用表的物理表ID
	 * 
	 * @param entId
	 * @param tableId
	 * @return String
	 */
	public String generateAppTableId(String entId,String tableId) throws Exception {
		String json = tableIdClient.generateAppTableId(entId, tableId,
				serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	public String generateOrgTableId(String entId,String tableId) throws Exception {
		String json = tableIdClient.generateOrgTableId(entId, tableId,
				serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * Only the enterprise ID is sent, and no logical table ID is involved in this variant.
	 */
	public String generateAppointTableId(String entId) throws Exception {
		String json = tableIdClient.generateAppointTableId(entId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * Takes only the enterprise ID, the same shape as generateAppointTableId.
	 */
	public String generateEntUserTableId(String entId) throws Exception {
		String json = tableIdClient.generateEntUserTableId(entId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * This is the only variant without an enterprise ID; the table ID alone goes to the client.
	 */
	public String generateSysTableId(String tableId)throws Exception {
		String json = tableIdClient.generateSysTableId(tableId, serverInfo);
		// A null result from the handler passes through the String cast and is returned as null.
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}
}

/*
 * Forwards SQL work to the SQL SDK client in two styles. Raw calls pass statements as text, while
 * the dynamic calls name a table ID with field lists and SqlCondtion filters. Every method sends
 * its arguments plus the injected server settings and gives the JSON reply and logger to the
 * shared result handler. It then casts the returned object to the type the caller expects: String
 * for raw writes and dynamic insert, List<Map> for queries, and Integer for dynamic delete and
 * update.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.SqlClient;
import com.galveza.SDK.inter.SqlCondtion;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SqlClientService {

	@Autowired
	protected ServerInfo serverInfo;

	private SqlClient sqlClient = new SqlClient();
	private static Logger logger = LoggerFactory
			.getLogger(SqlClientService.class);

	/**
	 * 新增方法
	 * 
	 * @param sql
	 *            :插入的SQL
	 * @return String
	 */
	public String sqlInsert(String sql) throws Exception {
		String json = sqlClient.sqlInsert(sql, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 删除方法
	 * 
	 * @param sql
	 *            ：删除的SQL
	 * @return String
	 */
	public String sqlDelete(String sql) throws Exception {
		String json = sqlClient.sqlDelete(sql, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 查询方法
	 * 
	 * @param sql
	 *            : 查询的SQL
	 * @return List<Map> ：查询结果
	 */
	public List<Map> sqlQuery(String sql) throws Exception {
		String json = sqlClient.sqlQuery(sql, serverInfo);
		// The cast to List<Map> is unchecked, so only the outer type is verified at runtime, and
		// maps with unexpected contents surface later, where callers read them.
		List<Map> result = (List<Map>) SdkResultHandlerUtils.resultHandler(
				json, logger);
		return result;

	}

	/**
	 * 更新方法
	 * 
	 * @param sql
	 *            : 更新的SQL
	 * @return String
	 */
	public String sqlUpdate(String sql) throws Exception {
		String json = sqlClient.sqlUpdate(sql, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;

	}

	/**
	 *新增操作
	 * @param fields
	 * @param tableId
	 * @return
	 * @throws Exception
	 */
	public String sqlInsertDynamic(List<Map<String, String>> fields, String tableId) throws Exception {
		// Here fields is a list of string-to-string maps, unlike sqlUpdateDynamic, which takes a
		// single map, and the reply comes back as text rather than a count.
		String json = sqlClient.sqlInsertDynamic(fields, tableId, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
		return result;
	}

	/**
	 * 删除操作
	 * @param tableId
	 * @param condtions
	 * @return
	 * @throws Exception
	 */
	public int sqlDeleteDynamic(String tableId, List<SqlCondtion> condtions ) throws Exception {
		String json = sqlClient.sqlDeleteDynamic(tableId, condtions,serverInfo);
        // The handler's result is cast to Integer and unboxed. A null result throws
        // NullPointerException, and a non-Integer result throws ClassCastException.
        int result = (Integer) SdkResultHandlerUtils.resultHandler(json, logger);
		return result;
	}

	/**
	 * 查询方法
	 * @param fields
	 * @param tableId
	 * @param condtions
	 * @return
	 * @throws Exception
	 */
	public List<Map> sqlQueryDynamic(List<String> fields, String tableId, List<SqlCondtion> condtions) throws Exception {
		String json = sqlClient.sqlQueryDynamic(fields, tableId, condtions, serverInfo);
        List<Map> result = (List<Map>) SdkResultHandlerUtils.resultHandler(json, logger);
		return result;
	}

	/**
	 * 更新操作
	 * @param fields
	 * @param tableId
	 * @param condtions
	 * @return
	 * @throws Exception
	 */
	public int sqlUpdateDynamic(Map<String, String> fields, String tableId, List<SqlCondtion> condtions) throws Exception {
		String json = sqlClient.sqlUpdateDynamic(fields, tableId, condtions, serverInfo);
        // Same unboxing as sqlDeleteDynamic, so the handler's result must be a non-null Integer.
        int result = (Integer) SdkResultHandlerUtils.resultHandler(json, logger);
		return result;
	}
	
}

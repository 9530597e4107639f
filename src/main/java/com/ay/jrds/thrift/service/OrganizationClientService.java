package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.OrganizationClient;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.inter.OrganizationServerEntity;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Thin wrapper over the SDK organization client. Every call forwards its arguments plus the
 * injected serverInfo, and hands the reply to SdkResultHandlerUtils, which parses it and logs with
 * this class's logger.
 */
@Service
public class OrganizationClientService {

	@Autowired
	protected ServerInfo serverInfo;

	/**
	 * Created with new rather than injected, so each bean holds its own client. Only serverInfo
	 * comes from Spring.
	 */
	private OrganizationClient organizationClient = new OrganizationClient();
	private static Logger logger = LoggerFactory
			.getLogger(OrganizationClientService.class);

	/**
	 * 设置具体岗位下的任职信息
	 * 
	 * @param mainJob
	 * @param userId
	 * @param entId
	 * @param partJob
	 * @return boolean
	 * */
	public boolean addOrgAppoint(Integer mainJob, String userId,
			String entId, List<String> partJob) throws Exception {
		String json = organizationClient.addOrgAppoint(mainJob, userId,
				entId, partJob, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		// Success only when the parsed result equals the success code. Any other code, or a null
		// result, gives false, because equals is called on the code and not on result.
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}

	/**
	 * 修改具体岗位下的任职信息
	 * 
	 * @param mainJob
	 * @param oldUserId
	 * @param oldRoleId
	 * @param oldRoleType
	 * @param newUserId
	 * @param entId
	 * @param partJob
	 * @return boolean
	 */
	public boolean updateOrgAppoint(Integer mainJob, String oldUserId,
			String oldRoleId, String oldRoleType,String newUserId, String entId,
			List<String> partJob) throws Exception {
		String json = organizationClient.updateOrgAppoint(mainJob, oldUserId,
				oldRoleId, oldRoleType, newUserId, entId, partJob, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}

	/**
	 * 删除用户某岗位的任职信息
	 * 
	 * @param userId
	 *            :用户ID
	 * @param roleId
	 * @param roleType
	 * @param entId
	 * @return boolean
	 */
	public boolean deleteOrgAppoint(String userId, String roleId,
			String roleType,String entId) throws Exception {
		String json = organizationClient.deleteOrgAppoint(userId, roleId,
				roleType, entId,serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}

	/**
	 * 保存组织
	 * 
	 * @param entId
	 * @param organizationServerEntity
	 * @return
	 */
	public String saveOrganization(String entId, OrganizationServerEntity organizationServerEntity)
			throws Exception {
		    // Unlike the appoint and delete methods, this returns the parsed result string as is,
		    // so callers must compare it against the response codes themselves.
		    String json = organizationClient.saveOrganization(entId, organizationServerEntity, serverInfo);
		    String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
		    return result;
	}

	/**
	 * 创建组织
	 * @param parent
	 * @param type
	 * @param level
	 * @param order
	 * @param name
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public String createOrgNode(Integer parent,String type,String level,String order,String name,String entId) throws Exception{
		// The cast throws ClassCastException if the handler yields anything other than a String.
		String json = organizationClient.createOrgNode(parent, type, level, order, name, entId,serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
		return result;
	}
	
	/**
	 * 更新组织
	 * @param parent
	 * @param orgId
	 * @param type
	 * @param level
	 * @param order
	 * @param name
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public String updateOrgNode(Integer parent,Integer orgId,String type,String level,String order,String name,String entId) throws Exception{
		String json = organizationClient.updateOrgNode(parent,orgId, type, level, order, name, entId,serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
		return result;
	}

	/**
	 * 删除组织
	 * @param orgId
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public boolean deleteOrgNode(Integer orgId,String entId) throws Exception{		
		// Deletion reports only success or failure; every other reply code collapses into false.
		String json = organizationClient.deleteOrgNode(orgId,entId,serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
		return SdkResponseCodeEnum.操作成功.code.equals(result);
		
	}
	
	/**
	 * 移动组织
	 * @param parent
	 * @param orgId
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public String moveOrgNode(Integer parent,Integer orgId,String entId) throws Exception{
		String json = organizationClient.moveOrgNode(parent, orgId, entId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
		return result;
	}
}

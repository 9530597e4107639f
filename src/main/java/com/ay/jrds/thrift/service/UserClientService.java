/*
 * Handles user login and user administration through the user SDK client. Login first makes sure a
 * token is held, fetching one through getToken if needed. It then replaces the user's password
 * with its 3DES-encoded form from the decode/encode service before sending the credentials, and
 * createUser encodes the password the same way. The other methods forward their arguments and the
 * injected server settings, pass the JSON reply to the shared result handler, and either return
 * the result or compare it with the success code.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.entity.User;
import com.ay.jrds.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.UserClient;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserClientService {
	@Autowired
	protected ServerInfo serverInfo;

	private UserClient userClient = new UserClient();

	@Autowired
	private DecodeAndEnCodeClientService decodeAndEnCodeService;
	
	private static Logger logger = LoggerFactory
			.getLogger(UserClientService.class);

	private String token;
	/**
	 * 获取token
	 * 
	 * @return String
	 */
	public String getToken() throws Exception{
		String json = userClient.getToken(serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 用户登陆
	 * 
	 * @param user
	 * @return Map<String, Object>
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> login(User user) throws Exception {
		// token 只在首次登录时获取，之后复用
		if(null == token){
			// If getToken throws, token stays null and the next login tries again.
			token = this.getToken();
		}		
		// This overwrites the password on the caller's User object. Passing the same object again
		// would encode the already-encoded password a second time.
		user.setPassword(decodeAndEnCodeService.encode3DES(user.getPassword()));
		String json = userClient.login(user.getLoginUserId(),user.getPassword(),
										token,user.getClientIp(),serverInfo);
		Map<String, Object> result = (Map<String, Object>) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}

	/**
	 * 密码加密
	 */
	public String encodePassword(User user) throws Exception{
		// Password goes first and login user ID second, the reverse of the order login uses.
		String json = userClient.encodePassword(user.getPassword(),user.getLoginUserId(),serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return result;
	}
	
	/**
	 * 创建用户
	 * 
	 * @param userServerEntity
	 * @return boolean
	 */
	public boolean createUser(Integer mainJob,String entId,UserServerEntity userServerEntity,List<Integer> partJobList) throws Exception{
		// This changes the caller's entity, so after the call its password field holds the encoded
		// value, not the one passed in.
		userServerEntity.setPassword(decodeAndEnCodeService.encode3DES(userServerEntity.getPassword()));
		String json = userClient.createUser(mainJob,entId,userServerEntity,partJobList,serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}

	/**
	 * 修改用户接口
	 * 
	 * @param userServerEntity
	 * @return boolean
	 */
	public boolean updateUser(Integer mainJob,String entId,UserServerEntity userServerEntity,List<Integer> partJobList) throws Exception{
		String json = userClient.updateUser(mainJob,entId,userServerEntity,partJobList,serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}

	/**
	 * 删除用户接口
	 * 
	 * @param userId
	 *            ：用户实例ID
	 * @param loginUserId
	 * @param entId
	 * @return boolean
	 */
	public boolean deleteUser(Integer mainJob,String userId,String loginUserId, String entId,List<Integer> partJobList)throws Exception {
		String json = userClient.deleteUser(userId, loginUserId, entId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}
	
	/**
	 * 禁用用户接口
	 * 
	 * @param userId
	 * @param entId
	 * @return boolean
	 */
	public boolean disableUser(String userId, String entId)throws Exception {
		String json = userClient.disableUser(userId, entId, serverInfo);
		String result = (String) SdkResultHandlerUtils.resultHandler(json,
				logger);
		return SdkResponseCodeEnum.操作成功.code.equals(result);
	}
}

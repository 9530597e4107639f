/*
 * Implements UserService by passing each call to the injected UserClientService and returning its
 * result. login is the exception: it narrows the returned map to a single entry.
 */
package com.ay.jrds.service.impl;

import com.ay.jrds.entity.User;
import com.ay.jrds.service.UserService;
import com.ay.jrds.thrift.service.UserClientService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    @Autowired
    UserClientService userClientService;

	@Override
	public String getToken() throws Exception {
		String token = userClientService.getToken();
		return token;
	}

	@Override
	public String login(User user) throws Exception {

		Map<String,Object> result = userClientService.login(user);

		// Yields null when the map has no "sessionId" key; the cast requires the value to be a
		// String.
		return (String) result.get("sessionId");
	}

	@Override
	public String encodePassword(User user) throws Exception {
        String data = userClientService.encodePassword(user);
		return data;
	}
}

/*
 * Declares token retrieval, login returning a String, and password encoding for a User.
 */
package com.ay.jrds.service;

import com.ay.jrds.entity.User;

import org.springframework.stereotype.Component;

@Component
public interface UserService {

    String getToken() throws Exception;

    String login(User user) throws Exception;

    String encodePassword(User user) throws Exception;
}

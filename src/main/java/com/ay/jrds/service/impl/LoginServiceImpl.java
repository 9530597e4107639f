/*
 * Spring service bean implementing the method-less LoginService, so it adds no behaviour.
 */
package com.ay.jrds.service.impl;

import com.ay.jrds.service.LoginService;

import org.springframework.stereotype.Service;

@Service
public class LoginServiceImpl implements LoginService {
}

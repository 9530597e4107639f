/*
 * Service contract with no methods; LoginServiceImpl implements it.
 */
package com.ay.jrds.service;

import org.springframework.stereotype.Component;

@Component
public interface LoginService {
}

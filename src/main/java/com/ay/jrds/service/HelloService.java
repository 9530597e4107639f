/*
 * Declares save, fetch-by-primary-key and list operations for Hello entities.
 */
package com.ay.jrds.service;

import com.ay.jrds.entity.Hello;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface HelloService {

  boolean save(Hello hello);

  Hello getById(Long pkHello);

  List<Hello> queryData();
}

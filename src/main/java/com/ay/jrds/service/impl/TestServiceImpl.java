/*
 * Thrift handler for TestService that answers each call by formatting the name into a greeting.
 * For example, greet("world") returns "greet world!".
 */
package com.ay.jrds.service.impl;

import com.ay.jrds.thrift.api.TestService;

import org.apache.thrift.TException;

public class TestServiceImpl implements TestService.Iface {
    @Override
    public String greet(String name) throws TException {
        return String.format("greet %s!", name);
    }

    @Override
    public String hello(String name) throws TException {
        return String.format("hello %s!", name);
    }
}

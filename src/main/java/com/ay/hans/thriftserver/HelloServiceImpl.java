/*
 * Thrift handler echoing the parameter after a fixed prefix; null becomes the text null.
 */
package com.ay.hans.thriftserver;

import org.apache.thrift.TException;

/**
 * @Description: Thrift 测试服务，返回带前缀的参数
 */
public class HelloServiceImpl implements HelloThrift.Iface {
	@Override
	public String helloString(String param) throws TException {
		return "test thrift msg :" + param;
	}
}

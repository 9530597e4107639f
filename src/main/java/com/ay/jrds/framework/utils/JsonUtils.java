/*
 * Static helpers over fastjson that convert between objects, JSON text and maps.
 */
package com.ay.jrds.framework.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class JsonUtils {

	public static <T> String objToJson(T object) {
		String str = JSONObject.toJSONString(object);
		return str;
	}
	
	/**
	 * json转化成 类
	 */
	
	public static  <T>T jsonToObject(String json, Class<T> t) {
		JSONObject jsonObject =JSON.parseObject(json);
		T obj=JSON.toJavaObject(jsonObject,t);
		return obj;
	}

	public static Map<String, Object> jsonToMap(String json) {
		
		 Map<String, Object> map = (Map<String, Object>) JSON.parseObject(json,Map.class);
		return map;
	}

	public static <T> T mapToBean(Object obj, Class<T> clasz) {
		// Converts any object to a bean through fastjson's JSON tree. For example, a Map with key
		// "name" fills the bean's name property.
		return JSON.toJavaObject((JSON) JSON.toJSON(obj), clasz);
	}
}

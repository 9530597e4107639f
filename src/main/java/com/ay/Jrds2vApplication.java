/*
 * Starts the Spring Boot application with caching enabled; the console line prints only after run
 * returns, once the context has started.
 */
package com.ay;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

/**
 * @Description: 程序启动类
 */
@SpringBootApplication
@EnableCaching
public class Jrds2vApplication {

    public static void main(String[] args) {
        SpringApplication.run(Jrds2vApplication.class, args);
        System.out.println("服务端开启....");
    }
}

/*
 * Lets the application run in an external servlet container, registering Jrds2vApplication as
 * source so its Spring Boot and caching setup still applies.
 */
package com.ay;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

/**
 * @Description: 用于支持部署在外部容器中
 */
public class Jrds2vWebApplication extends SpringBootServletInitializer {

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return builder.sources(Jrds2vApplication.class);
    }
}

/*
 * Builds the ServerInfo connection bean from four thrift-server-config.server-info properties, all
 * injected as strings and converted only when the bean is created.
 */
package com.ay.jrds.framework.config;

import com.galveza.SDK.client.ServerInfo;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description: Thrift连接配置类
 */
@Configuration
public class ThriftServerConfig {

    @Value("${thrift-server-config.server-info.host}")
    private String host;

    @Value("${thrift-server-config.server-info.port}")
    private String port;

    @Value("${thrift-server-config.server-info.close-socket}")
    private String closeSocket;

    @Value("${thrift-server-config.server-info.timeout}")
    private String timeout;


    @Bean
    public ServerInfo serverInfo() {
        // port and timeout must be integer text or Integer.parseInt throws and context startup
        // fails; closeSocket is true only for the text true in any letter case, anything else
        // gives false.
        ServerInfo serverInfo = new ServerInfo(host, Integer.parseInt(port), Boolean.parseBoolean(closeSocket), Integer.parseInt(timeout));
        return serverInfo;
    }

    /**
     * The setters change only these fields; the ServerInfo bean, a singleton by default, is built
     * once and does not see later changes.
     */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getCloseSocket() {
        return closeSocket;
    }

    public void setCloseSocket(String closeSocket) {
        this.closeSocket = closeSocket;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }
}

package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: where its server is. The stand-in works in-process, so it only
 * holds these values.
 */
public class ServerInfo {

    private final String host;
    private final int port;
    private final boolean closeSocket;
    private final int timeout;

    public ServerInfo(String host, int port, boolean closeSocket, int timeout) {
        this.host = host;
        this.port = port;
        this.closeSocket = closeSocket;
        this.timeout = timeout;
    }
}

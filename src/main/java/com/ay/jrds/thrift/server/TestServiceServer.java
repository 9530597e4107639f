/*
 * Starts a Thrift server on port 8083 that dispatches TestService calls to a TestServiceImpl. It
 * uses the binary protocol, which clients such as TestClient must match.
 */
package com.ay.jrds.thrift.server;

import com.ay.jrds.service.impl.TestServiceImpl;
import com.ay.jrds.thrift.api.TestService;

import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

public class TestServiceServer {
    public static void main(String[] args) throws TTransportException {
        TProcessor testServiceProcessor =  new TestService.Processor<TestService.Iface>(new TestServiceImpl());
        TServerSocket serverSocket = new TServerSocket(8083);

        TServer.Args tArgs = new TServer.Args(serverSocket);
        tArgs.processor(testServiceProcessor);
        tArgs.protocolFactory(new TBinaryProtocol.Factory());

        // TSimpleServer handles one connection at a time, and serve() blocks the main thread until
        // the server stops.
        TServer server = new TSimpleServer(tArgs);
        server.serve();
    }
}

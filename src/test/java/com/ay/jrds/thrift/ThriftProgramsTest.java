/*
 * Runs two Thrift round trips over local sockets. The first drives TestServiceServer and
 * TestClient through their main methods. The second serves HelloServiceImpl behind a
 * HelloThrift.Processor in a TSimpleServer on a free port. Servers run on daemon threads so they
 * cannot keep the JVM alive.
 */
package com.ay.jrds.thrift;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ay.hans.thriftserver.HelloServiceImpl;
import com.ay.hans.thriftserver.HelloThrift;
import com.ay.jrds.thrift.client.TestClient;
import com.ay.jrds.thrift.server.TestServiceServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.junit.jupiter.api.Test;

class ThriftProgramsTest {

    @Test
    void testClientGreetsThroughTestServiceServer() throws Exception {
        // A checked exception from main is wrapped because Runnable cannot throw one; it only ends
        // this thread.
        Thread server = new Thread(() -> {
            try {
                TestServiceServer.main(new String[0]);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        server.setDaemon(true);
        server.start();
        waitForPort(8083);

        // The client's answer is read from what it prints, so System.out is swapped for a buffer
        // and restored in finally; trim drops the line end.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            TestClient.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("greet hmm!", printed.toString().trim());
    }

    @Test
    void helloServiceImplAnswersThroughHelloThriftProcessor() throws Exception {
        // Port 0 lets the OS pick a free port, read back below from the bound socket.
        TServerSocket serverSocket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        TServer server = new TSimpleServer(new TServer.Args(serverSocket)
                .processor(new HelloThrift.Processor<>(new HelloServiceImpl())));
        Thread thread = new Thread(server::serve);
        thread.setDaemon(true);
        thread.start();
        try (TSocket socket = new TSocket("127.0.0.1", serverSocket.getServerSocket().getLocalPort())) {
            socket.open();
            assertEquals("test thrift msg :abc", new HelloThrift.Client(new TBinaryProtocol(socket)).helloString("abc"));
        } finally {
            server.stop();
        }
    }

    /**
     * Tries to connect up to 100 times, 100 ms apart (about 10 seconds). If the port never opens,
     * it returns without failing and the client call fails instead.
     */
    private static void waitForPort(int port) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
    }
}

/*
 * Command-line client that opens a socket to localhost port 8083, calls greet on TestService over
 * the binary protocol and prints the reply. It pairs with TestServiceServer, which listens on the
 * same port with the same protocol.
 */
package com.ay.jrds.thrift.client;

import com.ay.jrds.thrift.api.TestService;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class TestClient {
    public static void main(String[] args) {
        // The third argument is the socket timeout in milliseconds, here 30 seconds.
        TTransport transport = new TSocket("localhost", 8083,30000);
        TProtocol protocol = new TBinaryProtocol(transport);

        TestService.Client client = new TestService.Client(protocol);
        try {
            transport.open();

            String result = client.greet("hmm");
            System.out.println(result);
        } catch (TTransportException e) {
            e.printStackTrace();
        } catch (TException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the socket whether the call succeeded or threw.
            if (null != transport) {
                transport.close();
            }
        }
    }
}

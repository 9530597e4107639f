/*
 * Spring service that asks the SDK's DecodeAndEnCodeClient to 3DES-encrypt, 3DES-decrypt or
 * MD5-hash text. Each method sends the text with the injected ServerInfo through one shared
 * client. It returns the reply's data field as a String, or null after logging when the reply code
 * is not success.
 */
package com.ay.jrds.thrift.service;

import com.ay.jrds.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DecodeAndEnCodeClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DecodeAndEnCodeClientService {

    @Autowired
    protected ServerInfo serverInfo;

    @Value("${3des.iv}")
    private  String iv;

    @Value("${3des.key}")
    private  String keyValue;

    private DecodeAndEnCodeClient decodeAndEnCodeClient = new DecodeAndEnCodeClient();

    private static Logger logger = LoggerFactory.getLogger(DecodeAndEnCodeClientService.class);

    public String encode3DES(String text) throws Exception {
        // The text and ServerInfo are the only inputs passed to the client for encryption.
        String json = decodeAndEnCodeClient.encode3DES(text, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    public String decode3DES(String text) throws Exception {
        // Reverses encode3DES through the same client and the same result handling.
        String json = decodeAndEnCodeClient.decode3DES(text, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }

    /**
     * 加密MD5
     *
     * @param text
     * @return java.lang.String
     * @throws Exception
     */
    public String encodeMD5(String text) throws Exception {
        // MD5 is one-way, so unlike encode3DES this result has no matching decode method here.
        String json = decodeAndEnCodeClient.encodeMD5(text, serverInfo);
        String result = (String) SdkResultHandlerUtils.resultHandler(json, logger);
        return result;
    }
}

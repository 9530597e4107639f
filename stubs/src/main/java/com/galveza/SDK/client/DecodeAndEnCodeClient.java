package com.galveza.SDK.client;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the platform SDK: 3DES (DESede/CBC/PKCS5Padding, Base64) under the stand-in's own
 * key and IV, and MD5.
 */
public class DecodeAndEnCodeClient {

    private static final byte[] KEY = "stand-in-3des-key-24byte".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "standiv8".getBytes(StandardCharsets.US_ASCII);

    public String encode3DES(String text, ServerInfo serverInfo) {
        return StandIn.call(() -> Base64.getEncoder().encodeToString(
                cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8))));
    }

    public String decode3DES(String text, ServerInfo serverInfo) {
        return StandIn.call(() -> new String(
                cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8));
    }

    public String encodeMD5(String text, ServerInfo serverInfo) {
        return StandIn.call(() -> md5(text));
    }

    static String md5(String text) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "DESede"), new IvParameterSpec(IV));
        return cipher;
    }
}

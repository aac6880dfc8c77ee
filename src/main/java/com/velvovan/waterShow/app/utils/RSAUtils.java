/*
 * Encrypts a JSON string with a fixed embedded RSA public key and returns the ciphertext as one
 * line of Base64.
 */
package com.velvovan.waterShow.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 用服务端公钥对JSON做RSA加密，作为sign参数
 */
public class RSAUtils {

    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsuq9h+RFnLdzTJQMiFGCLD9hE1frjxmrKaWeCC2/1DmzLaWD/SdEh30lfrMtIwTe13VSu6zblZU66Fol8aPbLOtub9NEBqG6/CinLC8DPpu7zutUTLH3zfKYA+vujlEIfGpLbQUz8olPjwQyFhb9kXQ7+JN5qdHKeCHELolM50qRcrTmddvzUB+cBggOFvFK2/j8LPSiUHdKucOjGJXQv0m8INHYL6F+fuida5SAw29r0K7gx1Uygvca+ro8eMjt53BxXLJskfvSOrE40iJgNztJhDESFPy6uS/k6HtiuOkJAA3PqptdpEr7eWXRzJ0zyf/F/kr1Kg6SJtSdr7r0vQIDAQAB";

    public static String getSign(String json) {
        try {
            // The key is parsed from its Base64 X.509 SubjectPublicKeyInfo form on every call;
            // nothing is cached between calls.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            // PKCS#1 v1.5 padding limits the plaintext to the key's byte length minus 11, so a
            // longer JSON makes doFinal throw.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // NO_WRAP leaves out line breaks, so the sign value is a single unbroken string.
            return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including input that is too long, reaches the caller as an unchecked
            // IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}

package com.dravenor.postgraduatebank.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the payloads the server sends in data: AES/ECB/PKCS5Padding with a fixed 16-byte key,
 * ciphertext in Base64. The result is JSON text (or a bare value such as an id or "null").
 */
public class AES {
    private static final String TAG = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String KEY = "pgbank2023aeskey";

    private static volatile AES instance;

    private final SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");

    private AES() {
    }

    public static AES getInstance() {
        if (instance == null) {
            synchronized (AES.class) {
                if (instance == null) {
                    instance = new AES();
                }
            }
        }
        return instance;
    }

    /**
     * Never returns null. Text that is not valid ciphertext gives "" (and a log line), which Gson
     * reads as null and org.json rejects with a JSONException the callers catch.
     */
    public String decrypt(String content) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        try {
            byte[] encrypted = Base64.decode(content, Base64.DEFAULT);
            // A new Cipher per call: Cipher objects are not thread-safe.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed: " + e);
            return "";
        }
    }
}

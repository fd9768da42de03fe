// Stand-in for blankj utilcode (com.blankj:utilcode) EncryptUtils: hashing.
package com.blankj.utilcode.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    /** The MD5 digest of data; null data gives an empty array. */
    public static byte[] encryptMD5(byte[] data) {
        if (data == null) return new byte[0];
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

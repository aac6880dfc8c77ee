package com.velvovan.waterShow.app.utils;

import java.security.MessageDigest;

public class DigestUtils {

    /*
     * Private constructor, may not be invoked.
     */
    private DigestUtils() {
        // Throwing blocks instantiation even through reflection.
        throw new AssertionError();
    }

    /**
     * Digest the plain input using MD5 hashing algorithm.
     *
     * @param input plain input string
     * @return Hashed hex string, null if the input is null
     */
    public static String md5Hex(final String input) {

        if (null == input) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // it.
            digest.update(input.getBytes());
            return new String(encodeHex(digest.digest()));
        } catch (Exception e) {
            // Every Java platform must provide MD5, so the checked exception is only wrapped.
            throw new RuntimeException(e);
        }
    }

    private static final char[] DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Used to build output as Hex
     */
    protected static char[] encodeHex(byte[] data) {
        int l = data.length;
        // Each byte becomes two hex characters, e.g. a 16-byte MD5 digest gives 32 characters.
        char[] out = new char[l << 1];
        int i = 0;
        for (int j = 0; i < l; i++) {
            // The mask is applied before the shift so negative bytes don't sign-extend: byte 0xAB
            // (-85) gives 0xA0 >>> 4 = 10 -> 'a', then 0x0B -> 'b'.
            out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return out;
    }
}

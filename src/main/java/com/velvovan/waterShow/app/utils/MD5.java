/*
 * Returns the MD5 hex digest of a string through DigestUtils.md5Hex, the same call
 * GeneralUtils.toMd5 makes.
 */
package com.velvovan.waterShow.app.utils;

public class MD5 {

    public static String getMD5(String input) {
        return DigestUtils.md5Hex(input);
    }
}

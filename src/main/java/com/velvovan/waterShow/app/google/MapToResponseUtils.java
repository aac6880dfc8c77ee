/*
 * Turns a parameter map into a signed form body. Non-null values are sorted by key, Base64-encoded
 * and joined with a shared key appended, and the SHA-1 of that string in hex is sent as the sign
 * field beside the plain values. It also offers MD5 and hex helpers for random ids.
 */
package com.velvovan.waterShow.app.google;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class MapToResponseUtils {

    /**
     * Appended to the signed string only; it is never sent as a form field.
     */
    private String key = "YOUR_SIGN_KEY";
    private Map<String, String> resultMap;
    private MessageDigest alga;

    public MapToResponseUtils() {
      init();
    }

    void init(){
        try {
            alga = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a sign entry to the caller's map, so the map passed in is changed. Example: {b=x, a=y}
     * sorts to a, b, sign; sign is null and skipped, giving a=eQ==&b=eA==&key= followed by the
     * key, and the lowercase hex SHA-1 of that string becomes the sign value.
     */
    public RequestBody getRequestBody(Map<String, String> hashMap) {
        try {
            alga = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Putting sign makes the map non-empty, so sortMapByKey never returns null here, and its
        // null value makes the signing loop skip it.
        hashMap.put("sign", null);
        resultMap = sortMapByKey(hashMap);
        StringBuilder b = new StringBuilder();
        boolean isfirst = true;

        // Sorted key=Base64(value) pairs joined with '&', then the shared key appended
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (isfirst) {
                b.append(entry.getKey()).append("=").append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
                isfirst = false;
            } else {
                // Base64.DEFAULT adds line breaks; trimming each value and the built string, plus
                // the newline removal below, keeps them out of the signed string.
                b = new StringBuilder(b.toString().trim());
                b.append("&").append(entry.getKey()).append("=").append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
            }
        }
        b.append("&").append("key").append("=").append(key);
        b = new StringBuilder(b.toString().replace("\n", ""));
        b = new StringBuilder(b.toString().replace("\\s", ""));
        b = new StringBuilder(b.toString().replace("&sign=", ""));
        // digest() resets the digest, so nothing left over from earlier input mixes into this
        // signature.
        changeDigest();
        alga.update(b.toString().getBytes());
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue() == null ? "" : entry.getValue();
            // The digest is finished at the sign entry and sent in place of its empty value; a
            // caller-supplied key field is left out of the form.
            if (key.equals("sign")) {
                byte[] bytes = alga.digest();
                value = byte2hex(bytes);
            } else if (key.equals("key")) {
                continue;
            }
            builder.add(key, value);
            Log.e("request：", "key:" + key + "--value:" + value);
        }
        return builder.build();
    }

    /**
     * TreeMap orders keys by String.compareTo, i.e. by UTF-16 code unit, so uppercase letters sort
     * before lowercase. Returns null for a null or empty map.
     */
    private static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        sortMap.putAll(map);
        return sortMap;
    }


    /**
     * MD5 of a random UUID with its dashes removed, as 32 lowercase hex characters.
     */
    public static String getUUID() {
        return getMD5(UUID.randomUUID().toString().replace("-", ""), false);
    }

    public void changeDigest() {
        if(alga!=null){
            alga.digest();
        }
    }

    /**
     * Returns an empty string if hashing fails.
     */
    private static String getMD5(String str, boolean isToupper) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            result = bytesToHex(md.digest(str.getBytes()), isToupper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private static String bytesToHex(byte[] bytes, boolean isToupper) {
        StringBuilder sb = new StringBuilder();
        int val;
        for (byte aByte : bytes) {
            // Masking with 0xff turns a negative byte such as -1 into 255, and values under 16 get
            // a leading zero, so each byte gives exactly two hex digits.
            val = ((int) aByte) & 0xff;
            if (val < 16)
                sb.append("0");
            sb.append(Integer.toHexString(val));
        }
        if (isToupper)
            return sb.toString().toUpperCase();
        else
            return sb.toString().toLowerCase();
    }

    /**
     * Gives the same two-digit lowercase hex as bytesToHex, e.g. bytes {10, -1} give "0aff".
     */
    public static String byte2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        String tmp;
        for (int n = 0; n < b.length; n++) {
            tmp = (Integer.toHexString(b[n] & 0XFF));
            if (tmp.length() == 1) {
                sb.append("0");
                sb.append(tmp);
            } else {
                sb.append(tmp);
            }
        }
        return sb.toString();
    }
}

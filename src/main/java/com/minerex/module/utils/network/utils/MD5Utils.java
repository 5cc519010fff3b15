/*
 * Returns the lowercase hex MD5 digest of a string, or an empty string for null or empty input or
 * when no MD5 provider exists.
 */
package com.minerex.module.utils.network.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述：MD5加密的工具类
 *
 */
public class MD5Utils {

    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // Masking gives 0..255, so byte -1 prints as "ff"; a one-digit result such as "a" is
            // padded to "0a", which keeps the output at 32 characters.
            int i = (b & 0xFF);
            String str = Integer.toHexString(i);
            if (1 == str.length()) {
                str = "0" + str;
            }
            hex.append(str);
        }
        return hex.toString();
    }
}

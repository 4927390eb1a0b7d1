/*
 * Builds request headers and pre-sized HashMaps for the API models. buildHeaders RSA-encrypts the
 * request id with a fixed public key and sends it, prefixed with "0", as Data-Key, next to JSON
 * and gzip content headers.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.sdk.utils.DataProcessUtils;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

public class HttpParamUtils {
    /**
     * Below 3 it adds one (2 gives 3); below 2^30 it divides by the 0.75 load factor and adds one
     * (6 gives 9); from 2^30 up it returns Integer.MAX_VALUE.
     */
    private static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            // Negative sizes throw IllegalArgumentException here; values of 3 or more never reach
            // this check.
            checkNonNegative(expectedSize);
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    // 用RSA公钥加密随机串，放入请求头Data-Key
    public static Map<String, Object> buildHeaders(String guid) {
        PublicKey key = DataProcessUtils.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCuQue3tJHQi+wm0vDThx/YUgSE+IVlJ7K2aHtmzbflmZDP1ruVZlRxBvxzT2aw0savKRNOCc/brHqv2xEoMRRM39NFLuDvtshM0gA8pCfUypukml1dye6sDrUbMprndaAEgsPaSBQOOkzpHvLq3wsTr3jyDUUYn9oyokXmuCUT5wIDAQAB");
        // The id is plain hex, so getBytes gives the same bytes under any ASCII-compatible default
        // charset.
        byte[] clearBytes = guid.getBytes();
        String encodedText = DataProcessUtils.encryptData(clearBytes, key);
        String cipherText = "0" + encodedText;

        Map<String, Object> headers = newHashMap(3);
        headers.put("Content-Type", "application/json");
        headers.put("Content-Encoding", "gzip");
        headers.put("Data-Key", cipherText);
        return headers;
    }

    private static void checkNonNegative(int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
        }
    }

    public static <K, V> Map<K, V> newHashMap(int expectedSize) {
        return new HashMap<K, V>(capacityFor(expectedSize));
    }
}

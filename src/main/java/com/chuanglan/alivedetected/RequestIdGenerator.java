/*
 * Returns a random UUID as 32 hex characters with its four dashes removed; callers rely on that
 * length when they split it into two 16-character halves.
 */
package com.chuanglan.alivedetected;

import java.util.UUID;

/**
 * <p>
 * 类名称：RequestIdGenerator  <br>
 * 类描述：生成去掉"-"的UUID字符串  <br>
 */
public class RequestIdGenerator {

    public static String generateRequestId() {
        UUID uuid = UUID.randomUUID();
        String requestId = uuid.toString();
        requestId = requestId.replace("-", "");
        return requestId;
    }
}

/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): reads the parameters of a
 * call from the query string and from a url-encoded or multipart/form-data body.
 */
package com.txbackend;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TxForm {
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(\"?)([^\";]+)\\1");

    private TxForm() {
    }

    static void parseQuery(String raw, Map<String, List<String>> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    static void parseBody(String contentType, byte[] body, Map<String, List<String>> params,
                          Map<String, TxRequest.Upload> files) {
        if (body.length == 0) return;
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = BOUNDARY.matcher(contentType);
            if (m.find()) parseMultipart(m.group(2), body, params, files);
        } else if (contentType != null && contentType.toLowerCase().startsWith("application/json")) {
            // A JSON object (the ID vendor's calls): its top-level values become parameters.
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(e.getValue().getAsString());
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseMultipart(String boundary, byte[] body, Map<String, List<String>> params,
                                       Map<String, TxRequest.Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            pos += delimiter.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break;
            pos += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, headerEnd, pos);
            if (headersEnd < 0) break;
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int start = headersEnd + headerEnd.length;
            int end = indexOf(body, nextDelimiter, start);
            if (end < 0) break;
            addPart(headers, body, start, end, params, files);
            pos = end + 2;
        }
    }

    private static void addPart(String headers, byte[] body, int start, int end,
                                Map<String, List<String>> params, Map<String, TxRequest.Upload> files) {
        String disposition = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String name = line.substring(0, colon).trim();
            if (name.equalsIgnoreCase("Content-Disposition")) disposition = line.substring(colon + 1);
            else if (name.equalsIgnoreCase("Content-Type")) type = line.substring(colon + 1).trim();
        }
        if (disposition == null) return;
        Matcher name = NAME.matcher(disposition);
        if (!name.find()) return;
        Matcher fileName = FILE_NAME.matcher(disposition);
        if (fileName.find()) {
            byte[] bytes = new byte[end - start];
            System.arraycopy(body, start, bytes, 0, bytes.length);
            files.put(name.group(1), new TxRequest.Upload(fileName.group(1), type, bytes));
        } else {
            params.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                    .add(new String(body, start, end - start, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}

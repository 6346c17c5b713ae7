/*
 * Part of the backend stand-in: reads multipart/form-data bodies (file uploads, support messages)
 * into one JSON object; text parts become fields, file parts objects with their name, type and
 * base64 data.
 */
package backend;

import backend.Backend.Request;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

final class Multipart {

    private Multipart() {
    }

    static JsonObject parse(Request request, String contentType) {
        JsonObject body = new JsonObject();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return body;
        String boundary = request.header("content-type").substring(request.header("content-type").toLowerCase(Locale.ROOT).indexOf("boundary=") + 9)
                .split(";")[0].replace("\"", "").trim();
        byte[] data = request.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < data.length && data[partStart] == '-' && data[partStart + 1] == '-') break;
            partStart += 2;
            int next = indexOf(data, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(data, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name != null) {
                if (filename == null) body.addProperty(Api.camel(name), new String(content, StandardCharsets.UTF_8));
                else {
                    String type = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                    }
                    body.add(Api.camel(name) + (body.has(Api.camel(name)) ? body.size() : ""), Api.object("filename", filename,
                            "contentType", type, "_data", Base64.getEncoder().encodeToString(content)));
                }
            }
            start = next;
        }
        return body;
    }

    private static String attribute(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                String trimmed = part.trim();
                if (trimmed.startsWith(name + "=")) return trimmed.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}

/*
 * Backend stand-in (see Backend): the request bodies besides url-encoded forms. A multipart upload
 * keeps each file in the "files" table (name, size, path /userfiles/<id>/<name>, and the file on
 * disk in the uploads folder) and puts its path under the part's name (several files under one
 * name are comma-joined), text parts as they are; a JSON object gives its members (nested ones as
 * JSON text), without replacing what the query already gave.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RequestBodies {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private RequestBodies() {
    }

    static void read(String type, byte[] body, Map<String, String> params, Backend b, Path uploads) throws IOException {
        if (type.startsWith("multipart/form-data")) {
            multipart(type.substring(type.indexOf("boundary=") + 9), body, params, b, uploads);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) {
                        params.putIfAbsent(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
        }
    }

    private static void multipart(String boundary, byte[] body, Map<String, String> params, Backend b, Path uploads) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;           // past "--boundary\r\n"
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);   // part ends with "\r\n"
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Matcher file = FILENAME.matcher(headers);
                String value;
                if (file.find()) {
                    String fileName = uploads.getFileSystem().getPath(file.group(1)).getFileName().toString();
                    JsonObject record = new JsonObject();
                    record.addProperty("name", fileName);
                    record.addProperty("size", content.length);
                    String id;
                    synchronized (b) {
                        id = b.insert("files", "id", record).get("id").getAsString();
                    }
                    Path saved = Files.createDirectories(uploads.resolve(id)).resolve(fileName);
                    Files.write(saved, content);
                    value = "/userfiles/" + id + "/" + fileName;
                    record.addProperty("path", value);
                    record.addProperty("file", saved.toString());
                } else {
                    value = new String(content, StandardCharsets.UTF_8);
                }
                params.merge(name.group(1), value, (x, y) -> x + "," + y);
            }
            start = next;
        }
        // the file names of all file parts, comma-joined, as "files" (unless a part has that name)
        Matcher file = FILENAME.matcher(new String(body, StandardCharsets.ISO_8859_1));
        StringBuilder names = new StringBuilder();
        while (file.find()) {
            names.append(names.length() == 0 ? "" : ",").append(file.group(1));
        }
        params.putIfAbsent("files", names.toString());
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

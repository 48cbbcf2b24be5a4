package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The multipart upload endpoints the app posts files to. Each file is kept in memory under a name
 * (served back by Pics at /pic/<name>) and recorded in the state where its section needs it.
 */
final class Uploads {
    private Uploads() {}

    /** One multipart body: the plain fields and the (last) file. */
    private static final class Form {
        final Map<String, String> vars = new HashMap<>();
        String fileName;
        String fileType = "application/octet-stream";
        byte[] file;
    }

    static boolean handles(String path) {
        switch (path) {
            case "/attach/messages/upload.php":
            case "/attach/groups/upload.php":
            case "/upl/pic/api.php":
            case "/upl/pic/frame.php":
            case "/video/video/api.php":
            case "/upl/pic/rate/api_upload.php":
                return true;
            default:
                return false;
        }
    }

    static void handle(Server server, HttpExchange ex, String path, Map<String, String> query) throws Exception {
        byte[] body = Server.read(ex.getRequestBody());
        Form form = parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
        // the picture studio's frame page takes a plain form, no file
        if (path.equals("/upl/pic/frame.php")) form.vars.putAll(Server.form(new String(body, StandardCharsets.UTF_8)));
        JSONObject re;
        synchronized (server.state) {
            String key = query.containsKey("apikey") ? query.get("apikey") : form.vars.get("apikey");
            State.Session session = key == null ? null : server.state.sessions.get(key);
            if (session == null) re = new JSONObject().put("error", "auth");
            else if (path.equals("/upl/pic/frame.php")) re = Account.frame(server, session.uid, form.vars);
            else if (form.file == null) re = new JSONObject().put("error", "no file");
            else re = store(server, path, session.uid, form);
        }
        Server.send(ex, 200, "application/json; charset=utf-8", re.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject store(Server server, String path, int uid, Form f) throws Exception {
        State state = server.state;
        int id = ++state.lastFileId;
        String name = "f" + id;
        String ext = f.fileName == null || !f.fileName.contains(".") ? "" : f.fileName.substring(f.fileName.lastIndexOf('.') + 1);
        String url = server.base() + "/pic/" + name + "?dl=1";
        JSONObject album = null;
        if (path.startsWith("/upl/pic/api") || path.startsWith("/video/")) {
            if ("true".equals(f.vars.get("createGallery"))) {
                JSONArray albums = state.list("albums");
                for (int i = 0; i < albums.length(); i++) {
                    JSONObject a = albums.optJSONObject(i);
                    if (String.valueOf(a.optInt("id")).equals(f.vars.get("aid")) && a.optInt("uid") == uid) album = a;
                }
                if (album == null) return Out.put(new JSONObject().put("ok", false), "error", "invalid album");
            }
        }
        state.files.put(name, new State.File(f.fileType, f.file));
        JSONObject record = new JSONObject().put("id", id).put("uid", uid).put("file", name).put("name", f.fileName)
                .put("ext", ext).put("size", f.file.length).put("time", Mobile.now());
        switch (path) {
            case "/attach/messages/upload.php": {
                boolean voice = "1".equals(f.vars.get("voice_message"));
                // the app shows a file as its name, a dot and its ext
                String title = ext.isEmpty() ? f.fileName : f.fileName.substring(0, f.fileName.lastIndexOf('.'));
                record.put("name", title).put("voice", voice).put("voiceLength", voice ? Integer.parseInt(f.vars.get("voice_message_length")) : 0);
                state.list("attachments").put(record);
                JSONObject attach = Out.struct("Msg__Attach", 144);
                Out.put(attach, "id", id);
                Out.put(attach, "name", title);
                Out.put(attach, "ext", ext);
                Out.put(attach, "size", f.file.length);
                Out.put(attach, "downloadUrl", url);
                Out.put(attach, "isVoiceMessage", voice);
                Out.put(attach, "voiceMessageLength", record.optInt("voiceLength"));
                Out.put(attach, "ts", record.optLong("time"));
                return (JSONObject) Out.select(new JSONObject().put("attach", attach), null);
            }
            case "/attach/groups/upload.php": {
                state.list("groupAttachments").put(record.put("gid", f.vars.get("gid")));
                JSONObject attach = Out.struct("Groups__Attach", 1540);
                Out.put(attach, "id", id);
                Out.put(attach, "name", f.fileName);
                Out.put(attach, "ext", ext);
                Out.put(attach, "size", f.file.length);
                Out.put(attach, "downloadUrl", url);
                return (JSONObject) Out.select(Out.put(Out.struct("Groups__AttachUploadRe", 1541), "attach", attach), null);
            }
            case "/upl/pic/rate/api_upload.php":
                state.list("topPictures").put(new JSONObject().put("id", id).put("uid", uid).put("picture", name)
                        .put("votes", 0).put("category", f.vars.get("picType")).put("time", record.optLong("time")));
                return new JSONObject().put("ok", true).put("id", id);
            case "/video/video/api.php": {
                JSONObject video = Out.struct("Base__Video", 3141);
                Out.put(video, "id", id);
                Out.put(video, "type", f.vars.containsKey("type") ? Integer.parseInt(f.vars.get("type")) : 0);
                Out.put(video, "url", url);
                JSONObject re = Out.put(Out.struct("Base__VideoUploadRe", 3142), "ok", true);
                Out.put(re, "video", video);
                if (album != null) Out.put(re, "galleryItem", addToAlbum(album, record));
                return (JSONObject) Out.select(re, null);
            }
            default: {
                JSONObject pic = Out.struct("Base__Pic", 2187);
                Out.put(pic, "id", id);
                Out.put(pic, "type", f.vars.containsKey("type") ? Integer.parseInt(f.vars.get("type")) : 0);
                Out.put(pic, "image", Pics.image(server, name, "Base__Image", 434));
                JSONObject re = Out.put(Out.struct("Base__PicUploadRe", 2188), "ok", true);
                Out.put(re, "picture", pic);
                if (album != null) Out.put(re, "galleryItem", addToAlbum(album, record));
                return (JSONObject) Out.select(re, null);
            }
        }
    }

    /** The new picture joins the album; the reply names the gallery item. */
    private static JSONObject addToAlbum(JSONObject album, JSONObject record) throws Exception {
        JSONArray pictures = album.optJSONArray("pictures");
        if (pictures == null) album.put("pictures", pictures = new JSONArray());
        pictures.put(new JSONObject().put("id", record.optInt("id")).put("picture", record.optString("file")).put("time", record.optLong("time")));
        return Out.put(Out.struct("Gallery__Item", 70), "id", record.optInt("id"));
    }

    /** A multipart/form-data body. */
    private static Form parse(String contentType, byte[] body) throws IOException {
        Form form = new Form();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return form;
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                form.fileName = fileName;
                form.file = value;
                for (String line : headers.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) form.fileType = line.substring(13).trim();
            } else if (name != null) {
                form.vars.put(name, new String(value, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return form;
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) i = headers.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}

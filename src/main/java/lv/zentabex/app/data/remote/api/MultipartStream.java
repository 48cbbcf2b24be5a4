/*
 * Builds one multipart/form-data POST through a chain of setters and runs it as an RxJava Single.
 * The with factory, the setters and add record the endpoint, the form variables, one file and an
 * optional listener in this builder's fields. toSingle defers the work to upload, which reads the
 * whole file into memory, adds each variable as a form part in insertion order, and adds the file
 * last, wrapped in ProgressBody. The request is then sent synchronously through the app's OkHttp
 * client, and the reply body is parsed as JSON. The fields are mutable and unsynchronized, so
 * finish configuring before subscribing.
 */
package lv.zentabex.app.data.remote.api;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Single;
import lv.zentabex.api.URL;
import lv.zentabex.app.App;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads one file with form variables as multipart/form-data to an upload endpoint of the chosen
 * server, signed with the stored API key; the reply is the endpoint's JSON object.
 */
public class MultipartStream {

    /**
     * Gets the share of the file sent so far, 0 to 100.
     */
    public interface ProgressListener {
        void onProgress(int progress);
    }

    private final Context context;
    /**
     * A LinkedHashMap sends the parts in the order they were added; adding a name again replaces
     * its value but keeps its first position.
     */
    private final Map<String, String> variables = new LinkedHashMap<>();
    private String endPoint;
    private String fileName;
    /**
     * One file per upload: a second add overwrites the first.
     */
    private Uri file;
    private ProgressListener progressListener;

    private MultipartStream(Context context) {
        // Holding the application context means a stored builder does not keep the passed Activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public static MultipartStream with(Context context) {
        return new MultipartStream(context);
    }

    /**
     * Only the endpoint's path and query are used; the host is the chosen server's.
     */
    public MultipartStream setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public MultipartStream setType(int type) {
        return addVariable("type", String.valueOf(type));
    }

    /**
     * A null value leaves the variable out.
     */
    public MultipartStream addVariable(String name, @Nullable String value) {
        if (value != null) variables.put(name, value);
        return this;
    }

    public MultipartStream add(Uri file) {
        return add(null, file);
    }

    /**
     * The file sent under the given name; a null name takes the address's last segment.
     */
    public MultipartStream add(@Nullable String fileName, Uri file) {
        this.fileName = fileName;
        this.file = file;
        return this;
    }

    public MultipartStream setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * The upload runs when subscribed, on the subscribing thread.
     */
    public Single<JSONObject> toSingle() {
        return Single.fromCallable(this::upload);
    }

    private JSONObject upload() throws Exception {
        // Thrown before any I/O, so the Single ends in onError without a network call.
        if (file == null) throw new IOException("No file to upload to " + endPoint);

        ContentResolver resolver = context.getContentResolver();
        String name = fileName != null ? fileName : file.getLastPathSegment();
        if (name == null) name = "file";
        // The MIME type comes from the content resolver first, then from the name's extension, so
        // photo.jpg with no resolver type gives image/jpeg.
        String type = resolver.getType(file);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(name);
            type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // The fallback when neither lookup gives a type.
        if (type == null) type = "application/octet-stream";

        byte[] bytes;
        try (InputStream in = resolver.openInputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + file);
            Buffer buffer = new Buffer();
            // The full read lets the body report its exact length and gives ProgressBody a total
            // to divide by.
            buffer.readFrom(in);
            bytes = buffer.readByteArray();
        }

        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> variable : variables.entrySet()) {
            body.addFormDataPart(variable.getKey(), variable.getValue());
        }
        // The file is always sent as the part named "file", after every variable.
        body.addFormDataPart("file", name, new ProgressBody(RequestBody.create(bytes, MediaType.parse(type)), progressListener));

        // getUpload keeps only the path and query of endPoint and places them on the chosen
        // server's host.
        Request request = new Request.Builder()
                .url(URL.get(URLHelper.getUpload(context, endPoint), "ANDROID", App.API_KEY))
                .post(body.build())
                .build();

        // Try-with-resources closes the response on every path. A non-2xx status throws
        // IOException with the code and body text, and an empty body reaches JSONObject as "",
        // which throws JSONException.
        try (Response response = App.component().getOkHttpClient().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) throw new IOException("Upload failed: " + response.code() + " " + text);
            return new JSONObject(text);
        }
    }

    /**
     * Reports the bytes written to the listener as they go out.
     */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ProgressListener listener;

        ProgressBody(RequestBody body, @Nullable ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            if (listener == null) {
                body.writeTo(sink);
                return;
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // The wrapped body is copied into a buffer first, so the total is known before the
            // first byte goes out.
            long total = buffer.size();
            long sent = 0;
            int last = -1;
            Source source = Okio.source(buffer.inputStream());
            Buffer chunk = new Buffer();
            long read;
            while ((read = source.read(chunk, 8192)) != -1) {
                sink.write(chunk, read);
                sent += read;
                // Integer percent of bytes sent; for example, 20000 bytes in 8192-byte reads gives
                // 40, 81, then 100. A zero-length body reports 100 and so never divides by zero.
                int progress = total == 0 ? 100 : (int) (sent * 100 / total);
                // The listener is called only when the whole percent changes, not on every read.
                if (progress != last) {
                    last = progress;
                    listener.onProgress(progress);
                }
            }
        }
    }
}

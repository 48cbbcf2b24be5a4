package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONObject;

/**
 * Pictures: an uploaded file is served as stored; a picture the data file names only gets a plain
 * PNG of the asked size (1200 at most) in a colour drawn from its name.
 */
final class Pics {
    private Pics() {}

    static String url(Server server, String name, int size) {
        return server.base() + "/pic/" + name + "?s=" + size;
    }

    /** Users__Image: one address per size the app shows. */
    static JSONObject userImage(Server server, String name) {
        return image(server, name, "Users__Image", 20);
    }

    /** An image struct (Users__Image, Base__Image share their fields): one address per size. */
    static JSONObject image(Server server, String name, String cl, int t) {
        JSONObject o = Out.struct(cl, t);
        Out.put(o, "icon", url(server, name, 50));
        Out.put(o, "small", url(server, name, 100));
        Out.put(o, "gm", url(server, name, 200));
        Out.put(o, "say", url(server, name, 200));
        Out.put(o, "middle", url(server, name, 400));
        Out.put(o, "large", url(server, name, 800));
        Out.put(o, "uber", url(server, name, 1200));
        Out.put(o, "original", url(server, name, 1200));
        int w = 1200, h = 1200;
        State.File file = server.state.files.get(name);
        if (file != null) {
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(file.bytes));
                w = img == null ? 0 : img.getWidth();
                h = img == null ? 0 : img.getHeight();
            } catch (IOException e) {
                w = h = 0;
            }
        }
        Out.put(o, "w", w);
        return Out.put(o, "h", h);
    }

    static byte[] png(String name, int size) throws IOException {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * GET /sound/<id>.mp3: a sound of the data file's "sounds" is silence of its length, one byte a
     * millisecond (as the start's decoder reads a sound's duration).
     */
    static void sound(Server server, com.sun.net.httpserver.HttpExchange ex, String name) throws IOException {
        int seconds = -1;
        synchronized (server.state) {
            org.json.JSONArray sounds = server.state.list("sounds");
            for (int i = 0; i < sounds.length(); i++)
                if ((sounds.optJSONObject(i).optInt("id") + ".mp3").equals(name)) seconds = sounds.optJSONObject(i).optInt("length");
        }
        if (seconds < 0) Server.send(ex, 404, "text/plain", ("not found: " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        else Server.send(ex, 200, "audio/mpeg", new byte[seconds * 1000]);
    }

    /** GET /pic/<name>?s=<size>. */
    static void serve(Server server, com.sun.net.httpserver.HttpExchange ex, String name, Map<String, String> query) throws IOException {
        State.File file;
        synchronized (server.state) {
            file = server.state.files.get(name);
        }
        if (file != null) {
            Server.send(ex, 200, file.type, file.bytes);
        } else {
            int size = Math.max(16, Math.min(1200, Integer.parseInt(query.getOrDefault("s", "200"))));
            Server.send(ex, 200, "image/png", png(name, size));
        }
    }
}

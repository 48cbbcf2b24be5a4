package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The realtime socket on loopback. Client frames: u32 LE length (header included) + u16 LE opcode
 * + JSON (51 login, 2 ping, 53 subscribe, 87 typing, 79 read, 117 API). Server frames: u8 command
 * + u32 LE length (header included) + payload (0 login reply, 117 API reply, 54 keyword message,
 * 51 counts changed, 57 feed change, 59 typing, 60 new mail, 62 read).
 */
final class Realtime {
    private final class Conn implements Runnable {
        final Socket socket;
        final OutputStream out;
        State.Session session;
        final Set<String> keys = new HashSet<>();

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                byte[] header = new byte[6];
                while (true) {
                    in.readFully(header);
                    ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                    int length = b.getInt();
                    int op = b.getShort() & 0xffff;
                    byte[] payload = new byte[length - 6];
                    in.readFully(payload);
                    String text = new String(payload, StandardCharsets.UTF_8);
                    frame(this, op, text.isEmpty() ? new JSONObject() : new JSONObject(text));
                }
            } catch (Exception e) {
                // the client went away or sent a broken frame: drop the connection
            } finally {
                conns.remove(this);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        void send(int cmd, String payload) {
            byte[] data = payload.getBytes(StandardCharsets.UTF_8);
            ByteBuffer b = ByteBuffer.allocate(5 + data.length).order(ByteOrder.LITTLE_ENDIAN);
            b.put((byte) cmd).putInt(5 + data.length).put(data);
            try {
                synchronized (out) {
                    out.write(b.array());
                    out.flush();
                }
            } catch (IOException e) {
                conns.remove(this);
            }
        }
    }

    private final Server server;
    private final ServerSocket listener;
    private final CopyOnWriteArrayList<Conn> conns = new CopyOnWriteArrayList<>();

    Realtime(Server server, int port) throws IOException {
        this.server = server;
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Conn c = new Conn(listener.accept());
                    conns.add(c);
                    Thread t = new Thread(c, "realtime-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "realtime-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    void stop() {
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) {
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void frame(Conn c, int op, JSONObject json) throws Exception {
        if (op == 51) {
            synchronized (server.state) {
                c.session = null;
                for (State.Session s : server.state.sessions.values())
                    if (s.uid == json.optInt("u") && s.hash.equals(json.optString("h"))) c.session = s;
            }
            c.send(0, c.session == null ? new JSONObject().put("error", "invalid hash").toString() : "{}");
            return;
        }
        if (c.session == null) return;
        if (op == 117) {
            JSONArray reply = server.api.batch(new JSONArray(json.optString("data")), c.session.key, null);
            c.send(117, new JSONObject().put("_", json.optInt("_")).put("data", ascii(reply.toString())).toString());
        } else if (op == 53) {
            if (json.optBoolean("add")) c.keys.add(json.optString("key"));
            else c.keys.remove(json.optString("key"));
        } else if (op == 87 || op == 79) {
            conversationEvent(c, op, json);
        }
        // 2 (ping) only keeps the connection open
    }

    /**
     * The tunnelled reply's JSON with every non-ASCII character as a \\u escape: the app reads
     * it without a charset (as ISO-8859-1), so only ASCII arrives intact.
     */
    private static String ascii(String json) {
        StringBuilder s = new StringBuilder(json.length());
        for (char ch : json.toCharArray()) {
            if (ch < 0x80) s.append(ch);
            else s.append(String.format("\\u%04x", (int) ch));
        }
        return s.toString();
    }

    /** Typing (87) reaches the other members as 59; read (79) marks the messages read and tells every member (62). */
    private void conversationEvent(Conn c, int op, JSONObject json) throws Exception {
        long cid = json.optLong("cid");
        int uid = c.session.uid;
        synchronized (server.state) {
            JSONArray convs = server.state.list("conversations");
            for (int i = 0; i < convs.length(); i++) {
                JSONObject conv = convs.optJSONObject(i);
                JSONArray members = conv.optJSONArray("members");
                if (conv.optLong("id") != cid || !State.contains(members, uid)) continue;
                JSONObject event = new JSONObject().put("cid", cid);
                if (op == 87) {
                    event.put("sender", uid).put("msg", json.optString("msg"));
                } else {
                    JSONArray msgs = conv.optJSONArray("messages");
                    long last = 0;
                    for (int j = 0; msgs != null && j < msgs.length(); j++) {
                        JSONObject m = msgs.optJSONObject(j);
                        JSONArray readBy = m.optJSONArray("readBy");
                        if (readBy == null) m.put("readBy", readBy = new JSONArray());
                        if (!State.contains(readBy, uid)) readBy.put(uid);
                        last = m.optLong("id");
                    }
                    event.put("mid", last).put("uid", uid);
                }
                for (int j = 0; j < members.length(); j++)
                    if (op == 79 || members.optInt(j) != uid) push(members.optInt(j), op == 87 ? 59 : 62, event);
            }
        }
    }

    /** Closes the sockets of a session that ended. */
    void ended(State.Session session) {
        for (Conn c : conns) {
            if (c.session != session) continue;
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Sends a command to every signed-in socket of a user. */
    void push(int uid, int cmd, JSONObject payload) {
        for (Conn c : conns) if (c.session != null && c.session.uid == uid) c.send(cmd, payload.toString());
    }

    /** Sends a command to every signed-in socket whose session passes. */
    void push(java.util.function.Predicate<State.Session> to, int cmd, JSONObject payload) {
        for (Conn c : conns) if (c.session != null && to.test(c.session)) c.send(cmd, payload.toString());
    }

    /** Sends msg to every socket subscribed to the keyword (command 54). */
    void publish(String key, String msg) throws Exception {
        String payload = new JSONObject().put("kw", key).put("msg", msg).toString();
        for (Conn c : conns) if (c.keys.contains(key)) c.send(54, payload);
    }
}

/*
 * Stands in for the backend's socket.io server (Engine.IO 4 / Socket.IO 5, as io.socket's
 * socket.io-client 2.x speaks it) at /socket.io/, over HTTP long-polling and websocket. A
 * connection is the user its Authorization header names; the events the app emits are stored
 * (chat messages, task comments, reads) and passed on to the user's other connections and to the
 * other users of the workspace, with the acknowledgements the app waits for.
 */
package backend;

import backend.Backend.Request;
import backend.Backend.Response;
import backend.Backend.WebSocket;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class SocketIo {

    private static final int PING_INTERVAL = 8000;
    private static final int PING_TIMEOUT = 20000;
    private static final String SEPARATOR = "\u001e";

    private final Backend backend;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private volatile boolean closed;

    /** One Engine.IO connection. */
    final class Session {
        final String sid = Store.uuid();
        final Integer userId;
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        volatile WebSocket webSocket;
        volatile long lastPing = System.currentTimeMillis();
        volatile long lastSeen = System.currentTimeMillis();
        final List<String> namespaces = new ArrayList<>();

        Session(Integer userId) {
            this.userId = userId;
        }

        void send(String packet) {
            WebSocket socket = webSocket;
            if (socket != null) socket.send(packet);
            else outbox.add(packet);
        }

        /** A Socket.IO event to every namespace the session joined. */
        void emit(String event, JsonElement data) {
            JsonArray packet = new JsonArray();
            packet.add(event);
            packet.add(data);
            for (String namespace : namespaces) send("42" + prefix(namespace) + packet);
        }
    }

    SocketIo(Backend backend) {
        this.backend = backend;
    }

    void close() {
        closed = true;
        sessions.values().forEach(session -> {
            if (session.webSocket != null) session.webSocket.close();
        });
        sessions.clear();
    }

    private static String prefix(String namespace) {
        return namespace.equals("/") ? "" : namespace + ",";
    }

    private String open(Session session) {
        // "upgrades" is left empty, so a client that starts on long-polling is never offered
        // websocket. An Engine.IO server lists "websocket" there when it allows the upgrade.
        // Clients that open a websocket directly still reach onWebSocket.
        JsonObject handshake = Api.object("sid", session.sid, "upgrades", new JsonArray(), "pingInterval", PING_INTERVAL,
                "pingTimeout", PING_TIMEOUT, "maxPayload", 1000000);
        return "0" + handshake;
    }

    // ---- polling

    Response handle(Request request) {
        String sid = request.query("sid");
        if (sid == null) {
            if (!"GET".equals(request.method)) return Response.json(400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            Session session = new Session(userOf(request));
            sessions.put(session.sid, session);
            return Response.text(200, open(session));
        }
        Session session = sessions.get(sid);
        if (session == null) return Response.json(400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
        session.lastSeen = System.currentTimeMillis();
        if ("POST".equals(request.method)) {
            for (String packet : request.bodyText().split(SEPARATOR)) receive(session, packet);
            return Response.text(200, "ok");
        }
        List<String> packets = new ArrayList<>();
        try {
            long wait = Math.max(0, PING_INTERVAL - (System.currentTimeMillis() - session.lastPing));
            String first = session.outbox.poll(wait, TimeUnit.MILLISECONDS);
            if (first != null) packets.add(first);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        session.outbox.drainTo(packets);
        if (packets.isEmpty()) {
            if (closed || !sessions.containsKey(sid)) packets.add("1");
            else {
                session.lastPing = System.currentTimeMillis();
                packets.add("2");
            }
        }
        return Response.text(200, String.join(SEPARATOR, packets));
    }

    private Integer userOf(Request request) {
        String authorization = request.header("authorization");
        if (authorization == null && request.query("token") != null) authorization = request.query("token");
        synchronized (backend.store) {
            JsonObject user = backend.api.userOf(authorization);
            return user == null ? null : Store.integer(user, "id");
        }
    }

    // ---- websocket

    void onWebSocket(Request request, WebSocket webSocket) throws IOException {
        String sid = request.query("sid");
        Session session = sid == null ? null : sessions.get(sid);
        if (session == null) {
            session = new Session(userOf(request));
            sessions.put(session.sid, session);
            session.webSocket = webSocket;
            webSocket.send(open(session));
            Session pinged = session;
            Thread pinger = new Thread(() -> {
                while (webSocket.isOpen() && !closed) {
                    try {
                        Thread.sleep(PING_INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                    pinged.send("2");
                }
            }, "socket.io-ping");
            pinger.setDaemon(true);
            pinger.start();
        }
        try {
            for (String packet = webSocket.receive(); packet != null; packet = webSocket.receive()) {
                if (packet.equals("2probe")) webSocket.send("3probe");
                else if (packet.equals("5")) {
                    session.webSocket = webSocket;
                    List<String> pending = new ArrayList<>();
                    session.outbox.drainTo(pending);
                    session.outbox.add("6");
                    pending.forEach(webSocket::send);
                } else receive(session, packet);
            }
        } finally {
            if (session.webSocket == webSocket) sessions.remove(session.sid);
        }
    }

    // ---- packets

    private void receive(Session session, String packet) {
        if (packet.isEmpty()) return;
        switch (packet.charAt(0)) {
            case '1':
                sessions.remove(session.sid);
                return;
            case '2':
                session.send("3" + packet.substring(1));
                return;
            case '4':
                message(session, packet.substring(1));
                return;
            // Pong packets ("3") from the client are ignored here, so a session is never closed
            // for a missed pong, unlike an Engine.IO server, which closes the connection once
            // pingTimeout passes without one. Polling sessions are dropped only when emit finds
            // them idle too long.
            default:
        }
    }

    private void message(Session session, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        String rest = packet.substring(1);
        String namespace = "/";
        if (rest.startsWith("/")) {
            int comma = rest.indexOf(',');
            namespace = comma < 0 ? rest : rest.substring(0, comma);
            rest = comma < 0 ? "" : rest.substring(comma + 1);
        }
        int digits = 0;
        while (digits < rest.length() && Character.isDigit(rest.charAt(digits))) digits++;
        String ack = rest.substring(0, digits);
        String data = rest.substring(digits);
        switch (type) {
            case '0':
                if (session.userId == null) {
                    session.send("44" + prefix(namespace) + "{\"message\":\"Not authorized\"}");
                    return;
                }
                if (!session.namespaces.contains(namespace)) session.namespaces.add(namespace);
                session.send("40" + prefix(namespace) + Api.object("sid", session.sid));
                return;
            case '1':
                session.namespaces.remove(namespace);
                return;
            case '2':
                JsonArray event = data.isEmpty() ? new JsonArray() : JsonParser.parseString(data).getAsJsonArray();
                if (event.size() == 0) return;
                JsonArray reply = new JsonArray();
                synchronized (backend.store) {
                    Events.handle(this, session, event.get(0).getAsString(), event.size() > 1 ? event.get(1) : null, reply);
                }
                if (!ack.isEmpty()) session.send("43" + prefix(namespace) + ack + reply);
                return;
            // Client acknowledgements (type 3) and binary events and acks (types 5 and 6) end here
            // and are dropped, whereas a Socket.IO server decodes and delivers them.
            default:
        }
    }

    /** Sends an event to the sessions of the given users, skipping one session. */
    void emit(List<Integer> userIds, Session except, String event, JsonElement data) {
        long now = System.currentTimeMillis();
        sessions.values().removeIf(s -> s.webSocket == null && now - s.lastSeen > PING_INTERVAL + PING_TIMEOUT);
        for (Session session : sessions.values()) {
            if (session != except && session.userId != null && userIds.contains(session.userId)) session.emit(event, data);
        }
    }

    Backend backend() {
        return backend;
    }
}

/*
 * Stands in for the messenger websocket that the app's Scarlet DialogueService talks to (any path
 * under /ws/, with ?access_token=): frames are JSON arrays [type, payload]. Operators join chat
 * rooms, load their history and send and read messages; every message is stored and passed on to
 * all the sockets that joined the room.
 */
package backend;

import backend.Backend.Request;
import backend.Backend.WebSocket;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Dialogue {

    private final Backend backend;
    private final Map<WebSocket, Set<String>> rooms = new ConcurrentHashMap<>();

    Dialogue(Backend backend) {
        this.backend = backend;
    }

    void onWebSocket(Request request, WebSocket webSocket) throws IOException {
        Integer userId;
        synchronized (backend.store) {
            JsonObject user = backend.api.userOf(request.query("access_token"));
            userId = user == null ? null : Store.integer(user, "id");
        }
        if (userId == null) {
            webSocket.close();
            return;
        }
        rooms.put(webSocket, ConcurrentHashMap.newKeySet());
        try {
            for (String frame = webSocket.receive(); frame != null; frame = webSocket.receive()) {
                JsonArray message;
                try {
                    message = JsonParser.parseString(frame).getAsJsonArray();
                } catch (RuntimeException e) {
                    continue;
                }
                if (message.size() == 0) continue;
                JsonElement payload = message.size() > 1 ? Api.camelKeys(message.get(1)) : new JsonObject();
                synchronized (backend.store) {
                    handle(webSocket, userId, message.get(0).getAsString(), payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject());
                }
            }
        } finally {
            rooms.remove(webSocket);
        }
    }

    private void handle(WebSocket socket, Integer userId, String type, JsonObject payload) {
        Store store = backend.store;
        switch (type) {
            case "join-chat-rooms": {
                JsonArray data = new JsonArray();
                JsonArray items = payload.has("data") ? payload.getAsJsonArray("data") : payload.has("chats") ? payload.getAsJsonArray("chats") : new JsonArray();
                for (JsonElement element : items) {
                    JsonObject item = element.getAsJsonObject();
                    List<String> uuids = roomsOf(item);
                    rooms.get(socket).addAll(uuids);
                    data.add(room(item, uuids));
                }
                send(socket, type, Api.object("status", "ok", "data", data));
                return;
            }
            case "leave-chat-rooms":
                rooms.get(socket).removeAll(roomsOf(payload));
                return;
            case "get-chat-messages": {
                List<String> uuids = payload.has("roomUuid") ? List.of(Store.string(payload, "roomUuid")) : roomsOf(payload);
                rooms.get(socket).addAll(uuids);
                send(socket, type, Api.object("status", "ok", "data", room(payload, uuids)));
                return;
            }
            case "send-chat-message": {
                JsonObject sender = payload.has("sender") && payload.get("sender").isJsonObject() ? payload.getAsJsonObject("sender") : new JsonObject();
                JsonArray files = new JsonArray();
                if (payload.has("fileList") && payload.get("fileList").isJsonArray()) {
                    for (JsonElement file : payload.getAsJsonArray("fileList")) {
                        JsonObject given = file.getAsJsonObject();
                        files.add(Api.object("fileId", Store.string(given, "fileId"), "mimetype", Store.string(given, "mimetype"),
                                "title", Store.string(given, "title"), "fileSize", null,
                                "url", backend.url() + "api/v1/files/" + Store.string(given, "fileId"), "permissions", Api.permissions()));
                    }
                }
                JsonObject message = Api.object("uuid", Store.uuid(), "roomUuid", Store.string(payload, "roomUuid"),
                        "text", payload.has("text") ? payload.get("text") : new JsonArray(), "textHtml", null,
                        "subject", Store.string(payload, "subject"), "sender", Api.object("fullName", Store.string(sender, "fullName"),
                                "username", Store.string(sender, "fullName"), "avatarUrl", null),
                        "sound", false, "isFrom", "upservice", "kind", Store.string(payload, "kind") == null ? "message" : Store.string(payload, "kind"),
                        "parentId", "", "payload", Store.string(payload, "payload"), "responsibleId", null, "fileList", files,
                        "recipients", payload.get("recipients"), "appId", Store.string(payload, "appId"), "_owner", userId,
                        "destination", payload.get("destination"));
                store.add("dialogue-messages", message);
                // the sender is in the room from now on; an e-mail chat's message goes out as a mail
                rooms.get(socket).add(Store.string(message, "roomUuid"));
                JsonObject chat = store.first("channels-chats", c -> Store.string(message, "roomUuid").equals(Store.string(c, "uuid")));
                if (chat != null && "email".equals(Store.string(chat, "channelKind")) && "message".equals(Store.string(message, "kind"))) {
                    store.add("outbox", Api.object("kind", "chat-message", "via", "email", "from", Store.string(chat, "source"),
                            "to", Store.string(chat, "email"), "subject", Store.string(message, "subject"), "text", words(message.get("text"))));
                }
                broadcast(Store.string(message, "roomUuid"), "chat-message-new", shown(message));
                return;
            }
            case "read-chat-message": {
                String room = Store.string(payload, "roomUuid");
                store.where("dialogue-messages", Api.field("roomUuid", room)).forEach(m -> m.addProperty("isRead", true));
                broadcast(room, type, Api.object("roomUuid", room, "messageUuid", Store.string(payload, "messageUuid"),
                        "messageNewCount", 0, "operatorMessageRecentUuid", Store.string(payload, "messageUuid"), "clientMessageRecentUuid", null));
                return;
            }
            default:
                store.add("dialogue-events", Api.object("type", type, "payload", payload, "_owner", userId));
                String room = Store.string(payload, "roomUuid");
                if (room != null) broadcast(room, type, payload);
        }
    }

    /**
     * Stores a message that reached the backend from outside the app (a companion's messenger)
     * and passes it on to the sockets that joined its room.
     */
    void deliver(JsonObject message) {
        backend.store.add("dialogue-messages", message);
        broadcast(Store.string(message, "roomUuid"), "chat-message-new", shown(message));
    }

    /** Passes an event from outside the app (a companion read or answered) to the room's sockets. */
    void pass(String room, String type, JsonObject data) {
        broadcast(room, type, data);
    }

    /** A message's text, its parts (the app sends one a word) joined by spaces. */
    private static String words(JsonElement text) {
        List<String> parts = new java.util.ArrayList<>();
        if (text != null && text.isJsonArray()) for (JsonElement part : text.getAsJsonArray()) parts.add(Shapes.text(part));
        return String.join(" ", parts);
    }

    private static List<String> roomsOf(JsonObject item) {
        List<String> uuids = new java.util.ArrayList<>();
        JsonArray chats = item.has("chats") && item.get("chats").isJsonArray() ? item.getAsJsonArray("chats") : new JsonArray();
        for (JsonElement chat : chats) {
            if (chat.isJsonPrimitive()) uuids.add(chat.getAsString());
            else if (chat.getAsJsonObject().has("roomUuid")) uuids.add(Store.string(chat.getAsJsonObject(), "roomUuid"));
            else if (chat.getAsJsonObject().has("chatUuids")) {
                for (JsonElement uuid : chat.getAsJsonObject().getAsJsonArray("chatUuids")) uuids.add(uuid.getAsString());
            }
        }
        return uuids;
    }

    private JsonObject room(JsonObject item, List<String> uuids) {
        JsonArray messages = new JsonArray();
        int unread = 0;
        for (JsonObject message : backend.store.where("dialogue-messages", m -> uuids.contains(Store.string(m, "roomUuid")))) {
            messages.add(shown(message));
            if (!Store.bool(message, "isRead")) unread++;
        }
        return Api.object("contactId", Store.integer(item, "contactId"), "messages", messages, "isOnline", false, "messageNewCount", unread);
    }

    private static JsonObject shown(JsonObject message) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : message.entrySet()) {
            if (!entry.getKey().startsWith("_")) out.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return out;
    }

    private void broadcast(String room, String type, JsonObject data) {
        rooms.forEach((socket, joined) -> {
            if (joined.contains(room)) send(socket, type, data);
        });
    }

    private static void send(WebSocket socket, String type, JsonElement data) {
        JsonArray frame = new JsonArray();
        frame.add(type);
        frame.add(data);
        socket.send(frame.toString());
    }
}

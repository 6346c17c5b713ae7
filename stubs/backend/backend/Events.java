/*
 * Part of the backend stand-in: what the socket.io server does with each event the app emits.
 * Chat messages and task comments are stored where the REST lists read them, typing and reads are
 * passed on, and the other people concerned get the event (and, for comments, a notification).
 */
package backend;

import backend.SocketIo.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Events {

    private Events() {
    }

    static void handle(SocketIo io, Session session, String event, JsonElement payload, JsonArray reply) {
        Api api = io.backend().api;
        Store store = io.backend().store;
        JsonObject data = payload != null && payload.isJsonObject() ? Api.camelKeys(payload).getAsJsonObject() : new JsonObject();
        JsonObject user = store.find("users", session.userId);
        Integer wid = Store.integer(data, "workspaceId");
        JsonObject me = wid == null || user == null ? null : api.employeeOf(wid, session.userId);
        switch (event) {
            case "send-chat-message": {
                Integer chatId = Store.integer(data, "chatId");
                JsonObject chat = chatId == null ? null : store.find("order-statuses/chats", chatId);
                String parent = chat == null ? "chats/" + chatId : Store.string(chat, "_parent") + "/chats/" + chatId;
                JsonObject message = Api.object("_ws", wid, "_parent", parent, "_author", me == null ? null : Store.integer(me, "id"),
                        "_owner", session.userId, "chatId", chatId, "workspace", wid, "content", Store.string(data, "content"),
                        "tag", Store.string(data, "tag"), "fileList", data.has("fileList") ? data.get("fileList") : new JsonArray(),
                        "event", null);
                store.add(chat == null ? "chats/messages" : "order-statuses/chats/messages", message);
                if (chat != null) OrdersV1.command(io, chat, message);
                JsonObject shown = message(api, message);
                reply.add(shown);
                io.emit(chat == null ? usersOf(store, wid) : OrdersV1.users(store, chat), session, "chat-message-new", shown);
                return;
            }
            case "set-chat-typing":
                io.emit(usersOf(store, wid == null ? workspaceOfChat(store, Store.integer(data, "chatId")) : wid), session, "chat-typing",
                        Api.object("chatId", Store.integer(data, "chatId"), "userId", me == null ? null : Store.integer(me, "id"), "isTyping", true));
                reply.add(true);
                return;
            case "read-chat-message": {
                Integer chatId = Store.integer(data, "chatId");
                for (String collection : List.of("order-statuses/chats/messages", "chats/messages")) {
                    store.where(collection, Api.field("chatId", chatId)).forEach(m -> m.addProperty("isRead", true));
                }
                io.emit(usersOf(store, wid), session, "chat-message-read", Api.object("chatId", chatId,
                        "messageId", Store.integer(data, "messageId"), "workspaceId", wid, "isLast", true,
                        "employeeId", me == null ? null : Store.integer(me, "id")));
                reply.add(true);
                return;
            }
            case "send-comment": {
                String entity = String.valueOf(Store.string(data, "entity"));
                String collection = Shapes.collections(entity).get(0);
                String objectId = Store.string(data, "objectId");
                JsonObject target = store.find(collection, objectId);
                JsonObject comment = Api.object("_ws", wid, "_parent", collection + "/" + objectId,
                        "_author", me == null ? null : Store.integer(me, "id"), "_owner", session.userId,
                        "content", data.get("content"), "isPrivate", Store.bool(data, "isPrivate"),
                        "parent", data.has("parentId") ? data.get("parentId") : JsonNull.INSTANCE,
                        "fileList", data.has("fileList") ? data.get("fileList") : new JsonArray(), "payload", Store.string(data, "payload"));
                store.add(collection + "/comments", comment);
                reply.add(api.show("comments", comment, null));
                if (target != null && me != null) {
                    for (Integer receiver : participants(store, target)) {
                        if (receiver.equals(session.userId)) continue;
                        notify(io, receiver, me, wid, Api.object("taskId", Store.integer(target, "id"), "workspaceId", wid,
                                "type", "comment", "id", Store.integer(comment, "id")), Store.string(target, "title"),
                                Shapes.text(data.get("content")));
                    }
                }
                return;
            }
            case "read-comment": {
                String entity = String.valueOf(Store.string(data, "entity"));
                String collection = Shapes.collections(entity).get(0);
                List<JsonObject> comments = store.where(collection + "/comments", Api.field("_parent", collection + "/" + Store.string(data, "objectId")));
                Integer recent = comments.isEmpty() ? null : Store.integer(comments.get(comments.size() - 1), "id");
                JsonObject target = store.find(collection, Store.string(data, "objectId"));
                if (target != null && recent != null && session.userId != null) target.addProperty("_read" + session.userId, recent);
                JsonObject read = Api.object("entity", entity, "objectId", Store.integer(data, "objectId"), "workspaceId", wid,
                        "userId", session.userId, "employeeId", me == null ? null : Store.integer(me, "id"), "commentRecentId", recent);
                io.emit(List.of(session.userId), null, "comment-read", read);
                reply.add(true);
                return;
            }
            case "read-notification": {
                boolean many = Store.bool(data, "many");
                Integer id = Store.integer(data, "notificationId");
                for (JsonObject notification : store.where("notifications", Api.field("receiverId", session.userId))) {
                    if (many ? wid == null || wid.equals(Store.integer(notification, "_ws")) : id != null && id.equals(Store.integer(notification, "id"))) {
                        notification.addProperty("isViewed", true);
                    }
                }
                reply.add(Api.object("many", many, "notificationId", id == null ? 0 : id, "workspaceId", wid == null ? 0 : wid));
                return;
            }
            case "unread-notification": {
                Integer id = Store.integer(data, "notificationId");
                JsonObject notification = store.find("notifications", id);
                if (notification != null && session.userId != null && session.userId.equals(Store.integer(notification, "receiverId"))) {
                    notification.addProperty("isViewed", false);
                }
                reply.add(Api.object("notificationId", id == null ? 0 : id));
                return;
            }
            case "join-user-updates":
            case "leave-user-updates":
                reply.add(true);
                return;
            default:
                store.add("socket-events", Api.object("event", event, "data", data, "_owner", session.userId));
                io.emit(usersOf(store, wid), session, event, data);
                reply.add(true);
        }
    }

    static JsonObject message(Api api, JsonObject message) {
        JsonObject out = Api.object("id", Store.integer(message, "id"), "chatId", Store.integer(message, "chatId"),
                "workspace", Store.integer(message, "workspace"), "employee", Shapes.orNull(api.personById(Store.string(message, "_author"))),
                "event", message.get("event"), "content", Store.string(message, "content"), "createdAt", Store.string(message, "createdAt"),
                "fileList", message.get("fileList").deepCopy(), "tag", Store.string(message, "tag"));
        Shapes.files(api, out);
        return out;
    }

    private static Integer workspaceOfChat(Store store, Integer chatId) {
        JsonObject chat = chatId == null ? null : store.find("order-statuses/chats", chatId);
        return chat == null ? null : Store.integer(chat, "_ws");
    }

    /** The users employed in the workspace, or every connected user when it is not known. */
    static List<Integer> usersOf(Store store, Integer wid) {
        List<Integer> users = new ArrayList<>();
        for (JsonObject employee : store.all("employees")) {
            if ((wid == null || wid.equals(Store.integer(employee, "_ws"))) && !Store.bool(employee, "isDismissed")) {
                users.add(Store.integer(employee, "userId"));
            }
        }
        return users;
    }

    /** The users behind the people named on a task. */
    private static List<Integer> participants(Store store, JsonObject task) {
        List<Integer> users = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (String key : List.of("author", "responsible", "controller", "approvingManager", "_author")) {
            if (task.has(key) && task.get(key).isJsonPrimitive()) ids.add(task.get(key).getAsString());
        }
        for (String key : List.of("members", "coResponsibles")) {
            if (task.has(key) && task.get(key).isJsonArray()) ids.addAll(Work.ids(task.getAsJsonArray(key)));
        }
        for (String id : ids) {
            JsonObject employee = store.find("employees", id);
            Integer user = employee == null ? null : Store.integer(employee, "userId");
            if (user != null && !users.contains(user)) users.add(user);
        }
        return users;
    }

    /** Stores a notification for a user and pushes it to the user's connections. */
    static void notify(SocketIo io, Integer receiver, JsonObject sender, Integer wid, JsonObject info, String title, String text) {
        notify(io, receiver, sender, wid, info, title, text, null);
    }

    /** The same, from the notification template that tells the app what it opens. */
    static void notify(SocketIo io, Integer receiver, JsonObject sender, Integer wid, JsonObject info, String title, String text,
            Integer templateUid) {
        Api api = io.backend().api;
        JsonArray content = new JsonArray();
        content.add(Api.object("text", text));
        JsonObject person = api.person(sender);
        JsonObject notification = io.backend().store.add("notifications", Api.object("_ws", wid, "receiverId", receiver,
                "sender", Api.object("id", Store.integer(person, "id"), "avatarFile", person.get("avatarFile"),
                        "workspaceId", wid, "firstName", Store.string(person, "firstName"), "lastName", Store.string(person, "lastName"),
                        "middleName", Store.string(person, "middleName"), "workspaceTitle", Store.string(person, "workspaceTitle")),
                "title", title, "content", content, "info", info, "isViewed", false, "action", null, "templateUid", templateUid));
        JsonObject shown = notification.deepCopy();
        shown.remove("_ws");
        io.emit(List.of(receiver), null, "new-user-notification", shown);
    }
}

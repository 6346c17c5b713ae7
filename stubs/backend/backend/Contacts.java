/*
 * Stands in for the backend's contacts and dialogues side where the generic rule is not enough
 * (Work.contacts holds the contacts' creation, history, members and invitations): recommended
 * contacts, the workspace's channels, the channel chats and their companions, whose messages,
 * reads and contact details reach the backend from the channel's messenger, and the contacts'
 * e-mail chats.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Contacts {

    private final Api api;
    private final Store store;

    private Contacts(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Contacts contacts = new Contacts(api);
        contacts.recommendations();
        contacts.channels();
        contacts.channelChats();
    }

    // ---- channels

    /** The workspace's channels (a Telegram bot, a mailbox, a site widget), made by the web app. */
    private void channels() {
        api.on("POST", "/v1/{wid}/channels/", call -> {
            JsonObject body = call.body().deepCopy();
            body.addProperty("uuid", Store.uuid());
            JsonObject me = call.me();
            Shapes.defaults(body, "isActive", true, "notify", false, "status", "active", "responsible", me == null ? null : Store.integer(me, "id"));
            return channel(api.create("channels", body, call, null));
        });
        api.on("GET", "/v1/{wid}/channels/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject channel : api.children("channels", call.wid(), "")) shown.add(channel(channel));
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/{wid}/channels/{id}/", call -> channel(api.item(call.request.path, call)));
        api.on("PUT", "/v1/{wid}/channels/{id}/notify/", call -> {
            JsonObject channel = api.item(call.request.path.replace("notify/", ""), call);
            Store.merge(channel, Api.object("notify", Store.bool(call.body(), "value")));
            return Api.object("value", Store.bool(channel, "notify"));
        });
        api.on("PATCH", "/v1/{wid}/channels/{id}/", call -> {
            JsonObject channel = api.item(call.request.path, call);
            Store.merge(channel, Api.object("isActive", Store.bool(call.body(), "isActive")));
            return Api.object("value", Store.bool(channel, "isActive"));
        });
    }

    /** A channel as ChannelResponse reads it. */
    private JsonObject channel(JsonObject item) {
        JsonObject out = Api.visible(item).getAsJsonObject();
        String source = Store.string(item, "source");
        JsonArray sources = new JsonArray();
        if (source != null) sources.add(source);
        Shapes.defaults(out, "name", "", "sources", sources, "statusDescription", "", "status", "active",
                "config", Api.object("icon", null, "name", Store.string(item, "name"), "color", null, "message", null,
                        "paddings", new JsonArray(), "position", null),
                "permissions", Api.object("canViewChannel", true, "canUpdateChannel", true, "canUpdateChannelResponsible", true));
        out.add("responsible", Shapes.orNull(api.personById(Store.string(item, "responsible"))));
        return out;
    }

    // ---- channel chats and their companions

    /**
     * A channel chat is one companion's conversation in a channel (or a contact's online chat).
     * A companion's message reaches the backend from the channel's messenger (Telegram, the site
     * widget...): it opens a new chat or continues one, goes to the operators' sockets in the room
     * and notifies the channel's responsible.
     */
    private void channelChats() {
        api.open("POST", "/v1/channels/{uuid}/incoming/", call -> {
            JsonObject channel = store.first("channels", c -> call.param("uuid").equals(Store.string(c, "uuid")));
            if (channel == null) throw new Failure(404, "Not found.");
            Integer wid = Store.integer(channel, "_ws");
            JsonObject body = call.body();
            String given = Store.string(body, "chat");
            JsonObject chat = given == null ? null : store.first("channels-chats", c -> given.equals(Store.string(c, "uuid")));
            if (chat == null) {
                chat = store.add("channels-chats", Api.object("_ws", wid, "uuid", Store.uuid(), "channel", Store.integer(channel, "id"),
                        "channelUuid", Store.string(channel, "uuid"), "channelName", Store.string(channel, "name"),
                        "channelKind", Store.string(channel, "kind"), "source", Store.string(channel, "source"), "status", "new",
                        "firstName", Store.string(body, "firstName"), "email", null, "phone", null, "contact", null,
                        "responsible", Store.integer(channel, "responsible")));
            }
            String room = Store.string(chat, "uuid");
            if (Store.string(body, "text") != null) incoming(channel, chat, Store.string(body, "text"));
            // the companion has read the operators' messages
            if (Store.bool(body, "read")) {
                List<JsonObject> ours = store.where("dialogue-messages", m -> room.equals(Store.string(m, "roomUuid")) && m.has("_owner"));
                ours.forEach(m -> m.addProperty("isReadByClient", true));
                String last = ours.isEmpty() ? null : Store.string(ours.get(ours.size() - 1), "uuid");
                api.backend().dialogue.pass(room, "read-chat-message", Api.object("roomUuid", room, "messageUuid", last,
                        "messageNewCount", 0, "operatorMessageRecentUuid", null, "clientMessageRecentUuid", last));
            }
            // the companion has answered an operator's request for their contact details
            if (body.has("contactInfo") && body.get("contactInfo").isJsonObject()) {
                JsonObject info = body.getAsJsonObject("contactInfo");
                Store.merge(chat, Api.object("firstName", Store.string(info, "name"), "phone", Store.string(info, "phone"),
                        "email", Store.string(info, "email")));
                api.backend().dialogue.pass(room, "new-contact-info", Api.object("roomUuid", room, "name", Store.string(info, "name"),
                        "phone", Store.string(info, "phone"), "email", Store.string(info, "email"), "text", new JsonArray()));
            }
            return Api.object("chat", room);
        });
        api.on("POST", "/v1/{wid}/contacts/{id}/email-channels/", call -> {
            JsonObject contact = api.item(call.request.path.replace("email-channels/", ""), call);
            JsonObject channel = store.find("channels", Store.string(call.body(), "channel"));
            if (channel == null || !call.wid().equals(Store.integer(channel, "_ws")) || !"email".equals(Store.string(channel, "kind"))) {
                throw new Failure(400, "channel", "Select an e-mail channel.");
            }
            api.create("channels-chats", Api.object("uuid", Store.uuid(), "channel", Store.integer(channel, "id"),
                    "channelUuid", Store.string(channel, "uuid"), "channelName", Store.string(channel, "name"), "channelKind", "email",
                    "source", Store.string(channel, "source"), "status", "active", "email", Store.string(call.body(), "email"),
                    "firstName", Store.string(contact, "firstName"), "contact", Store.integer(contact, "id"),
                    "responsible", Store.integer(contact, "responsible")), call, null);
            return api.show("contacts", contact, call);
        });
        api.on("GET", "/v1/{wid}/channels-chats/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            List<JsonObject> chats = api.children("channels-chats", call.wid(), "");
            chats.sort((a, b) -> Store.integer(b, "id") - Store.integer(a, "id"));
            for (JsonObject chat : chats) shown.add(chat(chat, call));
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/{wid}/channels-chats/uuid/{uuid}/", call -> chat(chatOf(call, call.param("uuid")), call));
        api.on("GET", "/v1/{wid}/channels-chats/{id}/", call -> chat(chatOf(call, call.param("id")), call));
        api.on("PATCH", "/v1/{wid}/channels-chats/{id}/", call -> {
            JsonObject chat = chatOf(call, call.param("id"));
            JsonObject changes = call.body().deepCopy();
            for (String key : List.of("id", "uuid", "channel")) changes.remove(key);
            Store.merge(chat, changes);
            return chat(chat, call);
        });
        for (String action : List.of("archive", "restore")) {
            api.on("PUT", "/v1/{wid}/channels-chats/{id}/" + action + "/", call -> {
                JsonObject chat = chatOf(call, call.param("id"));
                Store.merge(chat, Api.object("status", action.equals("archive") ? "archived" : "active"));
                return chat(chat, call);
            });
        }
    }

    /** A companion's message: it goes to the operators' sockets in the room and notifies the chat's responsible. */
    private void incoming(JsonObject channel, JsonObject chat, String message) {
        JsonArray text = new JsonArray();
        text.add(Api.object("text", message));
        String kind = Store.string(channel, "kind");
        api.backend().dialogue.deliver(Api.object("uuid", Store.uuid(), "roomUuid", Store.string(chat, "uuid"), "text", text,
                "textHtml", null, "subject", null, "sender", Api.object("fullName", Store.string(chat, "firstName"),
                        "username", Store.string(chat, "firstName"), "avatarUrl", null),
                "sound", true, "isFrom", "website".equals(kind) ? "widget" : kind, "kind", "message", "parentId", "",
                "payload", null, "responsibleId", null, "fileList", new JsonArray(), "recipients", null));
        JsonObject responsible = store.find("employees", Store.string(chat, "responsible"));
        if (responsible != null) {
            JsonArray content = new JsonArray();
            content.add(Api.object("text", message));
            store.add("notifications", Api.object("_ws", Store.integer(chat, "_ws"), "receiverId", Store.integer(responsible, "userId"),
                    "sender", null, "title", Store.string(channel, "name"), "content", content,
                    "info", Api.object("workspaceId", Store.integer(chat, "_ws"), "contactId", Store.integer(chat, "contact")),
                    "isViewed", false, "action", null, "templateUid", 3));
        }
    }

    private JsonObject chatOf(Call call, String key) {
        JsonObject chat = store.first("channels-chats", c -> call.wid().equals(Store.integer(c, "_ws"))
                && (key.equals(Store.string(c, "id")) || key.equals(Store.string(c, "uuid"))));
        if (chat == null) throw new Failure(404, "Not found.");
        return chat;
    }

    /** A channel chat as ChannelChatResponse reads it, with its channel, contact and last message. */
    private JsonObject chat(JsonObject item, Call call) {
        JsonObject out = Api.visible(item).getAsJsonObject();
        JsonObject channel = store.find("channels", Store.string(item, "channel"));
        if (channel == null) channel = onlineChat(Store.integer(item, "_ws"));
        out.add("channel", Api.object("id", Store.integer(channel, "id"), "uuid", Store.string(channel, "uuid"),
                "name", Store.string(channel, "name"), "kind", Store.string(channel, "kind"),
                "sources", channel(channel).get("sources"), "notify", Store.bool(channel, "notify")));
        JsonObject contact = store.find("contacts", Store.string(item, "contact"));
        out.add("contact", contact == null ? null : api.show("contacts", contact, call));
        out.add("responsible", Shapes.orNull(api.personById(Store.string(item, "responsible"))));
        Shapes.defaults(out, "status", "active");
        out.add("permissions", Api.object("canUpdateChannelChatResponsible", true, "canArchiveChannelChat", true,
                "canViewChannelChat", true, "canReceiveChatSoundNotification", true, "canUpdateChannelChat", true));
        List<JsonObject> messages = store.where("dialogue-messages", Api.field("roomUuid", Store.string(item, "uuid")));
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        out.add("previewMessageUuid", last == null ? null : last.get("uuid"));
        out.add("previewMessageBody", last == null ? null : last.get("text").deepCopy());
        return out;
    }

    /** The workspace's own online chat, the channel of the chats between its contacts and operators. */
    private JsonObject onlineChat(Integer wid) {
        JsonObject channel = store.first("channels", c -> wid.equals(Store.integer(c, "_ws")) && "online-chat".equals(Store.string(c, "kind")));
        if (channel == null) {
            JsonObject owner = store.first("employees", e -> wid.equals(Store.integer(e, "_ws")) && "owner".equals(Store.string(e, "position")));
            channel = store.add("channels", Api.object("_ws", wid, "uuid", Store.uuid(), "name", "Online chat", "kind", "online-chat",
                    "source", null, "isActive", true, "notify", false, "status", "active",
                    "responsible", owner == null ? null : Store.integer(owner, "id")));
        }
        return channel;
    }

    // ---- recommendations

    /**
     * The phones of the user's address book name registered users; each one that is not yet a
     * contact of the workspace is recommended, with the workspace they work in as the company.
     */
    private void recommendations() {
        api.on("POST", "/v1/{wid}/contacts/recommended/", call -> {
            JsonElement phones = call.body().get("phones");
            for (JsonElement phone : phones == null || !phones.isJsonArray() ? new JsonArray() : phones.getAsJsonArray()) {
                String digits = digits(phone.getAsString());
                for (JsonObject user : store.where("users", u -> !digits.isEmpty() && digits.equals(digits(Store.string(u, "phone")))
                        && !Store.string(u, "id").equals(Store.string(call.user, "id")))) {
                    JsonObject employee = store.first("employees", e -> Store.string(user, "id").equals(Store.string(e, "userId"))
                            && !call.wid().equals(Store.integer(e, "_ws")) && !Store.bool(e, "isDismissed"));
                    boolean known = store.first("contacts/recommended", r -> call.wid().equals(Store.integer(r, "_ws"))
                            && Store.string(user, "id").equals(Store.string(r, "userId"))) != null;
                    if (employee != null && !known) {
                        api.create("contacts/recommended", Api.object("userId", Store.integer(user, "id"),
                                "employee", Store.integer(employee, "id")), call, null);
                    }
                }
            }
            return null;
        });
        api.on("GET", "/v1/{wid}/contacts/recommended/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject recommendation : store.where("contacts/recommended", r -> call.wid().equals(Store.integer(r, "_ws")))) {
                JsonObject person = api.personById(Store.string(recommendation, "employee"));
                if (person == null || isContact(call.wid(), person)) continue;
                JsonObject workspace = store.find("workspaces", Store.integer(person, "workspaceId"));
                shown.add(Api.object("id", Store.integer(recommendation, "id"),
                        "contact", Api.object("id", Store.integer(person, "id"), "firstName", Store.string(person, "firstName"),
                                "lastName", Store.string(person, "lastName"), "middleName", Store.string(person, "middleName"),
                                "avatarFile", person.get("avatarFile"), "position", Store.string(person, "position"),
                                "email", Store.string(person, "email"), "phone", Store.string(person, "phone"),
                                "isPhoneVerified", Store.bool(person, "isPhoneVerified")),
                        "company", Api.object("id", Store.integer(workspace, "id"), "country", workspace.get("country"),
                                "isIndividual", Store.bool(workspace, "isIndividual"), "vatNumber", Store.string(workspace, "vatNumber"),
                                "title", Store.string(workspace, "title"))));
            }
            return api.list(call, shown, false);
        });
    }

    /** Whether a contact of the workspace already stands for the person (by the employee or the e-mail). */
    private boolean isContact(Integer wid, JsonObject person) {
        String email = Store.string(person, "email");
        return store.first("contacts", c -> wid.equals(Store.integer(c, "_ws")) && (Store.string(person, "id").equals(Store.string(c, "employee"))
                || email != null && !email.isEmpty() && email.equalsIgnoreCase(Store.string(c, "email")))) != null;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }
}

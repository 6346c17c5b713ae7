/*
 * Stands in for the backend's settings side: the employee's push notification settings, the
 * notifications an employee receives from other users' actions (join requests to the workspace
 * the employee manages, tasks others assign to the employee) and the phone verification codes, which the real server would send
 * by SMS and this one keeps in the "outbox" collection.
 */
package backend;

import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Settings {

    /** The push notification settings: section, key, the name shown to the user. */
    private static final String[][] PUSH_SETTINGS = {
        {"task", "taskNew", "New task"},
        {"task", "taskStatusChanged", "Task status changed"},
        {"task", "taskResponsibleChanged", "Task responsible changed"},
        {"task", "taskDeadlineChanged", "Task deadline changed"},
        {"task", "taskDeadlineIsUp", "Task deadline is up"},
        {"task", "taskNewComment", "New comment on a task"},
        {"task", "taskNewPersonalComment", "New personal comment on a task"},
        {"order", "orderNew", "New order"},
        {"order", "orderNewViaSubscription", "New order by subscription"},
        {"order", "orderNewResponse", "New response to an order"},
        {"order", "orderNewNegotiation", "New negotiation"},
        {"order", "orderNewMessage", "New message in an order"},
        {"order", "orderStatusChanged", "Order status changed"},
        {"order", "orderDeadlineIsUp", "Order deadline is up"},
        {"order", "orderNewFeedback", "New feedback"},
        {"order", "orderMention", "Mention in an order"},
        {"contact", "contactNewComment", "New comment on a contact"},
        {"contact", "contactNewPersonalComment", "New personal comment on a contact"},
        {"contact", "contactResponsibleChange", "Contact responsible changed"},
        {"channel", "channelChatNewMessage", "New chat message"},
        {"channel", "channelChatUnseen", "Unseen chat"},
        {"channel", "channelChatContactResponsible", "Chat contact responsible"},
        {"asset", "assetAddedToCategory", "Asset added to a category"},
        {"asset", "assetChangedResponsible", "Asset responsible changed"},
        {"asset", "assetMention", "Mention in an asset"},
        {"record", "recordReminder", "Event reminder"},
    };

    /** Notification templates the app tells apart: a task, and a request to join a department. */
    private static final int TEMPLATE_TASK = 8;
    private static final int TEMPLATE_JOIN_REQUEST = 73;

    private final Api api;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    private Settings(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Settings settings = new Settings(api);
        settings.employeeSettings();
        settings.notifications();
        settings.phoneVerification();
    }

    // ---- push notification settings of an employee

    private void employeeSettings() {
        for (String method : List.of("GET", "PATCH")) {
            api.on(method, "/v1/{wid}/employee-settings/{id}/", call -> {
                JsonObject employee = store.first("employees", e -> call.param("id").equals(Store.string(e, "id"))
                        && call.wid().equals(Store.integer(e, "_ws")));
                if (employee == null) throw new Failure(404, "Not found.");
                JsonObject settings = store.first("employee-settings", Api.field("employee", Store.string(employee, "id")));
                if (settings == null) settings = store.add("employee-settings", Api.object("employee", Store.integer(employee, "id")));
                if (method.equals("PATCH")) {
                    for (Map.Entry<String, JsonElement> entry : call.body().entrySet()) {
                        if (field(entry.getKey()) == null) throw new Failure(400, entry.getKey(), "Unknown setting.");
                        if (!entry.getValue().isJsonPrimitive() || !entry.getValue().getAsJsonPrimitive().isBoolean()) {
                            throw new Failure(400, entry.getKey(), "Must be a valid boolean.");
                        }
                    }
                    Store.merge(settings, call.body());
                }
                return pushSettings(settings);
            });
        }
    }

    private static String[] field(String key) {
        for (String[] setting : PUSH_SETTINGS) if (setting[1].equals(key)) return setting;
        return null;
    }

    /** The settings as NotificationSettings reads them: sections of named entries with their switch. */
    private static JsonObject pushSettings(JsonObject settings) {
        JsonObject out = new JsonObject();
        for (String[] setting : PUSH_SETTINGS) {
            if (!out.has(setting[0])) out.add(setting[0], new JsonObject());
            boolean value = !settings.has(setting[1]) || Store.bool(settings, setting[1]);
            out.getAsJsonObject(setting[0]).add(setting[1], Api.object("name", setting[2],
                    "pushNotification", Api.object("field", setting[1], "readOnly", false, "value", value)));
        }
        return out;
    }

    // ---- notifications received from other users' actions

    private void notifications() {
        api.on("GET", "/v1/{wid}/notifications/received/", call -> {
            JsonObject me = call.me();
            if (me == null) throw new Failure(404, "Not found.");
            List<JsonObject> received = received(call.wid(), me);
            received.sort(Comparator.comparing((JsonObject n) -> Store.integer(n, "id")).reversed());
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject notification : received) shown.add(Api.visible(notification).getAsJsonObject());
            JsonObject page = api.list(call, shown, false).getAsJsonObject();
            page.addProperty("countNotViewed", received.stream().filter(n -> !Store.bool(n, "isViewed")).count());
            return page;
        });
    }

    /**
     * The employee's notifications, each made once from what other users did: a join request to
     * the workspace department the employee manages, and a task another user made the employee
     * responsible for. A join request shows whether it has been answered.
     */
    private List<JsonObject> received(Integer wid, JsonObject me) {
        String myId = Store.string(me, "id");
        JsonObject department = store.first("departments", d -> wid.equals(Store.integer(d, "_ws")) && d.get("parentId").isJsonNull());
        if (department != null && myId.equals(Store.string(department, "managerId"))) {
            for (JsonObject action : store.where("actions", a -> wid.equals(Store.integer(a, "_ws")) && "join".equals(Store.string(a, "type")))) {
                JsonObject joiner = api.personById(Store.integer(action, "employee"));
                if (joiner == null || myId.equals(Store.string(joiner, "id"))) continue;
                JsonObject notification = notification(wid, me, "actions/" + Store.string(action, "id"), TEMPLATE_JOIN_REQUEST, "action",
                        joiner, (Store.string(joiner, "firstName") + " " + Store.string(joiner, "lastName")).trim()
                                + " asks to join " + Store.string(department, "name"),
                        Api.object("workspaceId", wid, "id", Store.integer(action, "id"), "type", "employee-join"));
                JsonObject answer = notification.getAsJsonObject("action");
                if (!Store.bool(action, "isPending") && Store.string(answer, "respondedAt") == null) {
                    answer.addProperty("isAccepted", Store.bool(action, "isAccepted"));
                    answer.addProperty("respondedAt", Store.now());
                }
            }
        }
        for (JsonObject task : store.where("tasks", t -> wid.equals(Store.integer(t, "_ws")) && myId.equals(Store.string(t, "responsible"))
                && !myId.equals(Store.string(t, "author")))) {
            JsonObject author = api.personById(Store.integer(task, "author"));
            if (author == null) continue;
            notification(wid, me, "tasks/" + Store.string(task, "id"), TEMPLATE_TASK, "task", author,
                    (Store.string(author, "firstName") + " " + Store.string(author, "lastName")).trim()
                            + " assigned you the task " + Store.string(task, "title"),
                    Api.object("workspaceId", wid, "taskId", Store.integer(task, "id"), "type", "task"));
        }
        // Events.notify addresses the user, these the employee; ids come from one counter, so either names only me.
        String myUserId = Store.string(me, "userId");
        return store.where("notifications", n -> wid.equals(Store.integer(n, "_ws"))
                && (myId.equals(Store.string(n, "receiverId")) || myUserId.equals(Store.string(n, "receiverId"))));
    }

    /** The stored notification of the source, made on first sight in the shape NotificationDto reads. */
    private JsonObject notification(Integer wid, JsonObject receiver, String source, int template, String section,
                                    JsonObject sender, String text, JsonObject info) {
        JsonObject notification = store.first("notifications", n -> source.equals(Store.string(n, "_source"))
                && Store.string(receiver, "id").equals(Store.string(n, "receiverId")));
        if (notification != null) return notification;
        JsonArray content = new JsonArray();
        content.add(Api.object("text", text));
        JsonObject action = source.startsWith("actions/") ? Api.object("id", Store.integer(info, "id"), "type", Store.string(info, "type"),
                "isAccepted", null, "isRecreated", false, "respondedAt", null, "initiator", Store.integer(sender, "id"),
                "assignee", Store.integer(receiver, "id")) : null;
        return store.add("notifications", Api.object("_ws", wid, "_source", source, "receiverId", Store.integer(receiver, "id"),
                "templateUid", template, "section", section, "title", text, "content", content, "info", info, "action", action,
                "isViewed", false, "sender", Api.object("id", Store.integer(sender, "id"), "workspaceId", wid,
                        "firstName", Store.string(sender, "firstName"), "lastName", Store.string(sender, "lastName"),
                        "middleName", Store.string(sender, "middleName"), "workspaceTitle", Store.string(sender, "workspaceTitle"),
                        "avatarFile", sender.get("avatarFile"), "workspaceLogo", null, "rate", 0)));
    }

    // ---- phone verification codes

    private void phoneVerification() {
        api.on("POST", "/v1/{wid}/employees/send-verification-code/", call -> {
            JsonObject me = call.me();
            if (me == null) throw new Failure(404, "Not found.");
            String phone = Store.string(call.body(), "phone");
            if (phone == null || phone.isBlank()) throw new Failure(400, "phone", "This field may not be blank.");
            me.addProperty("_verificationCode", String.format("%06d", random.nextInt(1000000)));
            me.addProperty("_verificationPhone", phone);
            store.add("outbox", Api.object("to", phone, "kind", "phone-verification", "uid", Store.string(call.user, "id"),
                    "token", Store.string(me, "_verificationCode")));
            return null;
        });
        api.on("PATCH", "/v1/{wid}/employees/accept-verification-code/", call -> {
            JsonObject me = call.me();
            String code = Store.string(call.body(), "code");
            if (me == null || Store.string(me, "_verificationCode") == null || !Store.string(me, "_verificationCode").equals(code)) {
                throw new Failure(400, "Invalid code.");
            }
            me.addProperty("isPhoneVerified", true);
            me.addProperty("phone", Store.string(me, "_verificationPhone"));
            me.remove("_verificationCode");
            return new JsonObject();
        });
    }
}

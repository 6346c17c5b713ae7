/*
 * Stands in for the backend's contacts and dialogues side where the generic rule is not enough:
 * contacts and their companies, members, history, recommendations and invitations, the
 * workspace's channels, the channel chats and the companions on their other side.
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

/*
 * Stands in for the backend's storage side beyond the attachments list and renaming (Work): the
 * storage list's filters (authors, departments, and the tasks, projects, contacts, orders,
 * companies and ideas a file is attached to), an attachment's versions (the uploaded file is the
 * first; the web app uploads new ones; setting an old one actual makes a new version of it; the
 * actual version cannot be deleted) and its sharing with the workspace's employees.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Storage {

    /** The storage filters' query names and the collections whose items they name. */
    private static final Map<String, String> RELATED = Map.of("related_tasks", "tasks", "related_ideas", "tasks",
            "related_projects", "projects", "related_contacts", "contacts", "related_orders", "order-statuses",
            "related_companies", "contacts-companies");

    private final Api api;
    private final Store store;

    private Storage(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Storage storage = new Storage(api);
        storage.versions();
        storage.access();
    }

    // ---- the storage list's filters

    /** Keeps the attachments that the query's storage filters (creators, departments, related_*) name. */
    static void filter(Api api, Call call, List<JsonObject> attachments) {
        Store store = api.store();
        String creators = call.query("creators");
        if (creators != null) {
            List<String> wanted = List.of(creators.split(","));
            attachments.removeIf(a -> !wanted.contains(Store.string(a, "_author")));
        }
        String departments = call.query("departments");
        if (departments != null) {
            List<String> wanted = List.of(departments.split(","));
            attachments.removeIf(a -> !wanted.contains(Store.string(store.find("employees", Store.string(a, "_author")), "departmentId")));
        }
        for (Map.Entry<String, String> related : RELATED.entrySet()) {
            String ids = call.query(related.getKey());
            if (ids == null) continue;
            List<String> fileIds = new ArrayList<>();
            for (String id : ids.split(",")) fileIds.addAll(filesOf(store, related.getValue(), id));
            attachments.removeIf(a -> !fileIds.contains(Store.string(a, "fileId")) && !fileIds.contains(Store.string(a, "id")));
            call.request.query.remove(related.getKey());
        }
        call.request.query.remove("creators");
        call.request.query.remove("departments");
    }

    /** The files of an item: its own, and those of its comments and history entries. */
    private static List<String> filesOf(Store store, String collection, String id) {
        List<JsonObject> holders = new ArrayList<>();
        JsonObject item = store.find(collection, id);
        if (item == null) return List.of();
        holders.add(item);
        String parent = collection + "/" + Store.string(item, "id");
        for (String nested : List.of("/comments", "/log")) holders.addAll(store.where(collection + nested, Api.field("_parent", parent)));
        List<String> fileIds = new ArrayList<>();
        for (JsonObject holder : holders) {
            if (holder.has("fileList") && holder.get("fileList").isJsonArray()) fileIds.addAll(Work.ids(holder.getAsJsonArray("fileList")));
        }
        return fileIds;
    }

    // ---- versions

    private void versions() {
        api.on("GET", "/v1/{wid}/attachments/{id}/versions/", call -> {
            JsonObject attachment = attachment(call);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject version : versionsOf(attachment)) shown.add(version(attachment, version, call));
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/{wid}/attachments/{id}/versions/", call -> {
            JsonObject attachment = attachment(call);
            JsonObject file = store.first("files", Api.field("fileId", Store.string(call.body(), "fileId")));
            if (file == null) throw new Failure(400, "fileId", "Upload the file to the storage first.");
            // the uploaded file becomes a version of this attachment rather than a file of its own
            store.where("attachments", a -> a != attachment && Store.string(file, "fileId").equals(Store.string(a, "fileId")))
                    .forEach(a -> store.remove("attachments", a));
            return version(attachment, newVersion(attachment, file, null, call), call);
        });
        api.on("PUT", "/v1/{wid}/attachments/{id}/versions/{versionId}/set-actual/", call -> {
            JsonObject attachment = attachment(call);
            JsonObject from = versionOf(attachment, call);
            JsonObject file = store.first("files", Api.field("fileId", Store.string(from, "fileId")));
            return version(attachment, newVersion(attachment, file, from, call), call);
        });
        api.on("DELETE", "/v1/{wid}/attachments/{id}/versions/{versionId}/", call -> {
            JsonObject attachment = attachment(call);
            JsonObject version = versionOf(attachment, call);
            List<JsonObject> versions = versionsOf(attachment);
            if (versions.get(0) == version) throw new Failure(400, "The actual version of a file cannot be deleted.");
            store.remove("attachments/versions", version);
            return null;
        });
        for (String path : List.of("url/", "view/")) {
            api.on("GET", "/v1/{wid}/attachments/{id}/versions/{versionId}/" + path, call -> {
                JsonObject version = versionOf(attachment(call), call);
                return Api.object("url", api.backend().url() + "api/v1/files/" + Store.string(version, "fileId"));
            });
        }
    }

    private JsonObject attachment(Call call) {
        return api.item("/v1/" + call.wid() + "/attachments/" + call.param("id") + "/", call);
    }

    private JsonObject versionOf(JsonObject attachment, Call call) {
        JsonObject version = store.first("attachments/versions", v -> call.param("versionId").equals(Store.string(v, "id"))
                && ("attachments/" + Store.string(attachment, "id")).equals(Store.string(v, "_parent")));
        if (version == null) throw new Failure(404, "Not found.");
        return version;
    }

    /** The attachment's versions, the actual (latest) first; the uploaded file is the first version. */
    private List<JsonObject> versionsOf(JsonObject attachment) {
        String parent = "attachments/" + Store.string(attachment, "id");
        List<JsonObject> versions = store.where("attachments/versions", Api.field("_parent", parent));
        if (versions.isEmpty()) {
            versions.add(store.add("attachments/versions", Api.object("_parent", parent, "_ws", Store.integer(attachment, "_ws"),
                    "_author", Store.integer(attachment, "_author"), "sequence", 1, "fileId", Store.string(attachment, "fileId"),
                    "fileSize", Store.integer(attachment, "fileSize"), "createdAt", Store.string(attachment, "createdAt"))));
        }
        versions.sort(Comparator.comparing((JsonObject v) -> Store.integer(v, "sequence")).reversed());
        return versions;
    }

    /** A new actual version of the attachment with the file's content, made from an old version or uploaded. */
    private JsonObject newVersion(JsonObject attachment, JsonObject file, JsonObject from, Call call) {
        int sequence = Store.integer(versionsOf(attachment).get(0), "sequence") + 1;
        Integer size = Store.integer(file, "size");
        JsonObject version = api.create("attachments/versions", Api.object("sequence", sequence, "fileId", Store.string(file, "fileId"),
                "fileSize", size, "fromVersion", from == null ? null : Store.integer(from, "id")), call, "attachments/" + Store.string(attachment, "id"));
        Store.merge(attachment, Api.object("fileId", Store.string(file, "fileId"), "fileSize", size));
        return version;
    }

    /** A version as AttachmentVersionDTO reads it. */
    private JsonObject version(JsonObject attachment, JsonObject version, Call call) {
        JsonObject from = store.find("attachments/versions", Store.string(version, "fromVersion"));
        JsonObject creator = api.personById(Store.integer(version, "_author"));
        JsonArray editors = new JsonArray();
        if (creator != null) editors.add(creator);
        return Api.object("id", Store.integer(version, "id"), "attachment", api.show("attachments", attachment, call),
                "fileSize", Store.integer(version, "fileSize"), "name", Store.string(version, "sequence"),
                "sequence", Store.integer(version, "sequence"), "editors", editors,
                "fromVersion", from == null ? null : Api.object("id", Store.integer(from, "id"), "name", Store.string(from, "sequence"),
                        "createdAt", Store.string(from, "createdAt"), "editors", new JsonArray()),
                "createdAt", Store.string(version, "createdAt"), "agreementSheets", new JsonArray());
    }

    // ---- sharing

    private void access() {
        String path = "/v1/{wid}/attachments/{id}/attachments-access/";
        api.on("GET", path, call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject grant : grants(attachment(call))) {
                JsonObject person = api.personById(Store.integer(grant, "employee"));
                if (person == null) continue;
                shown.add(Api.object("id", Store.integer(person, "id"), "firstName", Store.string(person, "firstName"),
                        "lastName", Store.string(person, "lastName"), "position", Store.string(person, "position"),
                        "avatarFile", person.get("avatarFile"), "role", Store.string(grant, "role")));
            }
            return api.list(call, shown, false);
        });
        api.on("POST", path, call -> {
            JsonObject attachment = attachment(call);
            JsonObject employee = store.find("employees", Store.string(call.body(), "employee"));
            if (employee == null || !call.wid().equals(Store.integer(employee, "_ws"))) throw new Failure(400, "employee", "Invalid pk - object does not exist.");
            String role = role(call.body());
            JsonObject grant = grantOf(attachment, Store.string(employee, "id"));
            if (grant != null) throw new Failure(400, "The employee already has access to this file.");
            api.create("attachments/attachments-access", Api.object("employee", Store.integer(employee, "id"), "role", role),
                    call, "attachments/" + Store.string(attachment, "id"));
            return Api.object("employee", Store.integer(employee, "id"), "role", role);
        });
        api.on("PATCH", path + "{employee}/", call -> {
            JsonObject grant = grantOf(attachment(call), call.param("employee"));
            if (grant == null) throw new Failure(404, "Not found.");
            Store.merge(grant, Api.object("role", role(call.body())));
            return Api.object("oldRole", Store.string(call.body(), "oldRole"), "role", Store.string(grant, "role"));
        });
        api.on("DELETE", path + "{employee}/", call -> {
            JsonObject grant = grantOf(attachment(call), call.param("employee"));
            if (grant == null) throw new Failure(404, "Not found.");
            store.remove("attachments/attachments-access", grant);
            return null;
        });
    }

    private List<JsonObject> grants(JsonObject attachment) {
        return store.where("attachments/attachments-access", Api.field("_parent", "attachments/" + Store.string(attachment, "id")));
    }

    private JsonObject grantOf(JsonObject attachment, String employee) {
        return grants(attachment).stream().filter(Api.field("employee", employee)).findFirst().orElse(null);
    }

    private static String role(JsonObject body) {
        String role = Store.string(body, "role");
        if (!List.of("reader", "editor", "commentator").contains(role)) throw new Failure(400, "role", "\"" + role + "\" is not a valid choice.");
        return role;
    }
}

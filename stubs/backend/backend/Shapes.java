/*
 * Stands in for the backend's serializers: turns a stored record into the JSON the app's DTOs
 * read. Records keep references as ids, as the app sends them; here they become the nested
 * objects (people, projects, sprints, tags, files) the answers carry, and fields the app reads as
 * non-null are filled from what is stored.
 */
package backend;

import backend.Api.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;

final class Shapes {

    /** The records whose DTOs read a permissions object. */
    static final Set<String> WITH_PERMISSIONS = Set.of("tasks", "sub-tasks", "ideas", "tasks/templates", "projects", "contacts",
            "contacts-companies", "assets", "attachments", "channels", "channels-chats", "versions");

    private static final Set<String> FINISHED = Set.of("completed", "cancelled", "rejected", "COMPLETED", "CANCELLED");

    private Shapes() {
    }

    static JsonObject shape(Api api, String kind, JsonObject item, JsonObject out, Call call) {
        Store store = api.store();
        switch (kind) {
            case "tasks":
            case "sub-tasks":
            case "ideas":
                return task(api, item, out);
            case "tasks/templates":
                people(api, out, "author", "responsible", "controller", "approvingManager");
                defaults(out, "title", "", "kind", "task");
                return out;
            case "comments":
            case "log/comments":
                out.add("employee", api.personById(Store.integer(item, "_author")));
                out.add("creator", api.personById(Store.integer(item, "_author")));
                if (out.has("parent") && out.get("parent").isJsonPrimitive()) {
                    JsonObject parent = store.find(collectionOf(item, store), Store.string(out, "parent"));
                    out.add("parent", parent == null ? JsonNull.INSTANCE : shape(api, kind, parent, api.show("", parent, call), call));
                }
                files(api, out);
                return out;
            case "log":
                out.add("creator", api.personById(Store.integer(item, "_author")));
                defaults(out, "content", new JsonArray(), "kind", "comment");
                defaults(out, "type", Store.string(out, "kind"));
                files(api, out);
                return out;
            case "relations":
                return relation(api, item, out);
            case "worklog":
                defaults(out, "employee", Store.integer(item, "_author"));
                people(api, out, "employee");
                String parent = String.valueOf(Store.string(item, "_parent"));
                out.addProperty("objectId", Integer.valueOf(parent.substring(parent.lastIndexOf('/') + 1)));
                if (!out.has("descriptionText")) out.addProperty("descriptionText", text(out.get("description")));
                return out;
            case "projects":
                return project(api, item, out);
            case "sprints":
                defaults(out, "title", "", "lag", 0, "status", "planned");
                out.addProperty("tasksCount", store.where("tasks", Api.field("sprint", Store.string(item, "id"))).size());
                return out;
            case "tags":
                defaults(out, "name", "", "color", "#9E9E9E");
                if (Store.string(out, "title") == null) out.add("title", out.get("name"));
                return out;
            case "attachments":
                out.add("creator", api.personById(Store.integer(item, "_author")));
                out.addProperty("url", api.backend().url() + "api/v1/files/" + Store.string(item, "fileId"));
                return out;
            case "order-statuses":
                return call != null && call.request.path.startsWith("/v2/") ? Orders.v2(api, item, call) : Orders.v1(api, item, call);
            case "employees":
                return api.person(item);
            case "assets":
                defaults(out, "title", "", "responsible", Store.integer(item, "_author"), "fullPath", Store.string(item, "path"), "dateEnd", "");
                people(api, out, "responsible");
                if (!out.has("descriptionText")) out.addProperty("descriptionText", text(out.get("description")));
                if (out.has("category") && out.get("category").isJsonPrimitive()) {
                    JsonObject category = store.find("assets-categories", Store.string(out, "category"));
                    out.add("category", category != null ? Api.visible(category) : Api.object("id", Store.integer(out, "category"),
                            "title", "", "type", "category", "managerId", null, "parentId", null));
                }
                files(api, out);
                return out;
            case "workspace-controllers":
                defaults(out, "employee", Store.integer(item, "_author"), "type", "", "budget", "0");
                people(api, out, "employee");
                return out;
            case "assets-managers":
                defaults(out, "employee", Store.integer(item, "_author"));
                people(api, out, "employee");
                JsonObject workspace = store.find("workspaces", Store.integer(item, "_ws"));
                out.add("workspace", workspace == null ? JsonNull.INSTANCE : Api.visible(workspace));
                return out;
            case "contacts":
                return contact(api, item, out, call);
            case "contacts-companies":
                return company(api, item, out);
            case "chats":
                return chat(api, item, out);
            case "messages":
                return Events.message(api, item);
            default:
                return out;
        }
    }

    private static String collectionOf(JsonObject item, Store store) {
        String parent = Store.string(item, "_parent");
        return parent == null ? "comments" : parent.replaceAll("/\\d+", "") + "/comments";
    }

    static void defaults(JsonObject out, Object... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String key = (String) pairs[i];
            if (!out.has(key) || out.get(key).isJsonNull()) out.add(key, Api.object("v", pairs[i + 1]).get("v"));
        }
    }

    /** Replaces employee ids in the given fields by the people they name. */
    static void people(Api api, JsonObject out, String... fields) {
        for (String field : fields) {
            JsonElement value = out.get(field);
            if (value == null || value.isJsonNull()) continue;
            if (value.isJsonPrimitive()) out.add(field, orNull(api.personById(value.getAsString())));
            else if (value.isJsonArray()) {
                JsonArray people = new JsonArray();
                for (JsonElement id : value.getAsJsonArray()) {
                    JsonObject person = id.isJsonPrimitive() ? api.personById(id.getAsString()) : id.getAsJsonObject();
                    if (person != null) people.add(person);
                }
                out.add(field, people);
            }
        }
    }

    static JsonElement orNull(JsonObject object) {
        return object == null ? JsonNull.INSTANCE : object;
    }

    /** Turns the file ids of fileList into the files the uploads stored. */
    static void files(Api api, JsonObject out) {
        JsonElement list = out.get("fileList");
        if (list == null || !list.isJsonArray()) {
            out.add("fileList", new JsonArray());
            return;
        }
        JsonArray files = new JsonArray();
        for (JsonElement element : list.getAsJsonArray()) {
            if (element.isJsonObject()) {
                files.add(element);
                continue;
            }
            String id = element.getAsString();
            JsonObject file = api.store().first("files", f -> id.equals(Store.string(f, "fileId")) || id.equals(Store.string(f, "id")));
            if (file != null) files.add(file(api, file));
        }
        out.add("fileList", files);
    }

    static JsonObject file(Api api, JsonObject file) {
        String url = api.backend().url() + "api/v1/files/" + Store.string(file, "fileId");
        // the app addresses a stored file by its storage attachment (attachments/{id}/url/, access...)
        JsonObject attachment = api.store().first("attachments", a -> String.valueOf(Store.string(file, "fileId")).equals(Store.string(a, "fileId")));
        return Api.object("id", Store.integer(attachment != null ? attachment : file, "id"), "fileId", Store.string(file, "fileId"), "title", Store.string(file, "title"),
                "name", Store.string(file, "title"), "url", url, "mimeType", Store.string(file, "mimetype"),
                "contentType", Store.string(file, "mimetype"), "fileSize", Store.integer(file, "size"),
                "size", Store.integer(file, "size"), "createdAt", Store.string(file, "createdAt"),
                "isSystem", false, "isTrash", false, "canSaveCopy", true);
    }

    static String text(JsonElement content) {
        if (content == null || content.isJsonNull()) return "";
        if (content.isJsonPrimitive()) return content.getAsString();
        StringBuilder text = new StringBuilder();
        if (content.isJsonArray()) {
            for (JsonElement element : content.getAsJsonArray()) {
                String part = text(element);
                if (!part.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        } else {
            JsonObject object = content.getAsJsonObject();
            if (object.has("text")) text.append(text(object.get("text")));
            if (object.has("children")) text.append(text(object.get("children")));
        }
        return text.toString();
    }

    private static JsonObject task(Api api, JsonObject item, JsonObject out) {
        Store store = api.store();
        defaults(out, "title", "", "kind", "task", "status", "todo", "isFavorite", false, "author", Store.integer(item, "_author"));
        if (!out.has("trueResponsible") || out.get("trueResponsible").isJsonNull()) out.add("trueResponsible", out.get("responsible"));
        people(api, out, "author", "responsible", "trueResponsible", "approvingManager", "controller", "members", "coResponsibles");
        JsonObject project = store.find("projects", Store.string(item, "project"));
        out.add("project", project == null ? JsonNull.INSTANCE : Api.object("id", Store.integer(project, "id"),
                "title", Store.string(project, "title"), "sprintsCount", store.where("sprints", Api.field("project", Store.string(project, "id"))).size()));
        JsonObject sprint = store.find("sprints", Store.string(item, "sprint"));
        out.add("sprint", sprint == null ? JsonNull.INSTANCE : shape(api, "sprints", sprint, api.show("", sprint, null), null));
        JsonArray tags = new JsonArray();
        for (JsonObject link : store.where("tasks/tags", Api.field("_parent", "tasks/" + Store.string(item, "id")))) {
            JsonObject tag = store.find("tags", Store.string(link, "tag"));
            tags.add(Api.object("id", Store.integer(tag == null ? link : tag, "id"), "name", Store.string(tag == null ? link : tag, "name"),
                    "color", String.valueOf(Store.string(tag == null ? link : tag, "color"))));
        }
        out.add("tags", tags);
        files(api, out);
        if (!out.has("descriptionText") || out.get("descriptionText").isJsonNull()) out.addProperty("descriptionText", text(out.get("description")));
        String taskId = Store.string(item, "id");
        List<JsonObject> comments = store.where("tasks/comments", Api.field("_parent", "tasks/" + taskId));
        Integer last = comments.isEmpty() ? null : Store.integer(comments.get(comments.size() - 1), "id");
        defaults(out, "commentLastId", last, "commentRecentId", last);
        int worklog = 0;
        for (JsonObject record : store.where("tasks/worklog", Api.field("_parent", "tasks/" + taskId))) {
            Integer minutes = Store.integer(record, "value");
            worklog += minutes == null ? 0 : minutes;
        }
        out.addProperty("workLog", worklog);
        out.addProperty("workLogTotal", worklog);
        JsonArray mine = new JsonArray();
        for (String key : List.of("author", "responsible", "controller", "approvingManager")) {
            if (item.has(key) && item.get(key).isJsonPrimitive()) mine.add(item.get(key));
        }
        for (String key : List.of("members", "coResponsibles")) if (item.has(key) && item.get(key).isJsonArray()) mine.addAll(item.getAsJsonArray(key));
        out.add("myTasks", mine);
        JsonArray orders = new JsonArray();
        for (JsonObject relation : store.where("tasks/relations", Api.field("_parent", "tasks/" + taskId))) {
            if (!String.valueOf(Store.string(relation, "relationType")).startsWith("order")) continue;
            JsonObject order = store.find("order-statuses", Store.string(relation, "relationId"));
            orders.add(order == null ? Store.string(relation, "relationId") : Store.string(order, "uuid"));
            if (order != null) orders.add(Store.string(order, "id"));
        }
        // a relation is one link between two records: an order's relation to the task names the order too
        for (JsonObject relation : store.where("order-statuses/relations", r -> "task".equals(Store.string(r, "relationType"))
                && taskId.equals(Store.string(r, "relationId")))) {
            JsonObject order = store.find("order-statuses", Store.string(relation, "_parent").replace("order-statuses/", ""));
            if (order != null) orders.add(Store.string(order, "uuid"));
        }
        out.add("orderStatus", orders);
        // dates go out with their zone, as the ktor features parse them (instants)
        String end = Store.string(out, "dateEnd");
        if (end != null && end.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d")) out.addProperty("dateEnd", end + "Z");
        String dateEnd = Store.string(item, "dateEnd");
        out.addProperty("expired", dateEnd != null && dateEnd.compareTo(Store.now()) < 0 && !FINISHED.contains(Store.string(out, "status")));
        return out;
    }

    private static JsonObject contact(Api api, JsonObject item, JsonObject out, Call call) {
        Store store = api.store();
        defaults(out, "responsible", Store.integer(item, "_author"), "isArchived", false, "members", new JsonArray(), "employee", null);
        people(api, out, "responsible");
        JsonObject company = store.find("contacts-companies", Store.string(item, "companyId"));
        out.add("company", company == null ? JsonNull.INSTANCE : company(api, company, Api.visible(company).getAsJsonObject()));
        JsonArray chats = new JsonArray();
        for (JsonObject chat : store.where("channels-chats", Api.field("contact", Store.string(item, "id")))) {
            chats.add(Api.object("id", Store.integer(chat, "id"), "uuid", Store.string(chat, "uuid"),
                    "channelUuid", Store.string(chat, "channelUuid"), "channelName", Store.string(chat, "channelName"),
                    "channelKind", Store.string(chat, "channelKind"), "source", Store.string(chat, "source"),
                    "channelSource", Store.string(chat, "source"), "email", Store.string(chat, "email"),
                    "createdAt", Store.string(chat, "createdAt"), "lastMessageAt", Store.string(chat, "lastMessageAt")));
        }
        out.add("chats", chats);
        // an archived contact is "archived"; else "verified" once it stands for a registered user
        out.addProperty("status", Store.bool(out, "isArchived") ? "archived" : out.get("employee").isJsonNull() ? "unassembled" : "verified");
        out.remove("workspace");
        return out;
    }

    static JsonObject company(Api api, JsonObject item, JsonObject out) {
        defaults(out, "responsible", Store.integer(item, "_author"), "isCustomer", true, "kind", "company",
                "isIndividual", false, "workspace", null);
        people(api, out, "responsible");
        if (out.has("country") && out.get("country").isJsonPrimitive()) {
            Integer id = Store.integer(out, "country");
            out.add("country", orNull(Accounts.countries(java.util.Locale.ENGLISH).stream()
                    .filter(c -> id.equals(Store.integer(c, "id"))).peek(c -> c.remove("_english")).findFirst().orElse(null)));
        }
        return out;
    }

    private static JsonObject chat(Api api, JsonObject item, JsonObject out) {
        Store store = api.store();
        List<JsonObject> messages = store.where("order-statuses/chats/messages",
                Api.field("_parent", Store.string(item, "_parent") + "/chats/" + Store.string(item, "id")));
        JsonObject last = messages.isEmpty() ? null : Events.message(api, messages.get(messages.size() - 1));
        out.add("messageLast", orNull(last));
        out.addProperty("messageNewCount", messages.stream().filter(m -> !Store.bool(m, "isRead")).count());
        out.add("messageRecentId", last == null ? JsonNull.INSTANCE : last.get("id"));
        out.add("counterpartMessageRecentId", last == null ? JsonNull.INSTANCE : last.get("id"));
        JsonObject chat = out.deepCopy();
        chat.add("counterpart", orNull(api.personById(Store.string(item, "counterpart"))));
        out.add("chat", chat);
        out.add("counterpart", chat.get("counterpart"));
        return out;
    }

    private static JsonObject project(Api api, JsonObject item, JsonObject out) {
        Store store = api.store();
        defaults(out, "title", "", "status", "active", "manager", Store.integer(item, "_author"), "members", new JsonArray());
        out.add("assignments", out.get("members").deepCopy());
        people(api, out, "manager", "assignments");
        out.remove("members");
        String id = Store.string(item, "id");
        out.addProperty("sprintsCount", store.where("sprints", Api.field("project", id)).size());
        List<JsonObject> tasks = store.where("tasks", Api.field("project", id));
        out.addProperty("tasksActiveCount", tasks.stream().filter(t -> !"backlog".equals(Store.string(t, "status"))
                && !FINISHED.contains(String.valueOf(Store.string(t, "status")))).count());
        out.addProperty("tasksBacklogCount", tasks.stream().filter(t -> "backlog".equals(Store.string(t, "status"))).count());
        if (!out.has("descriptionText")) out.addProperty("descriptionText", text(out.get("description")));
        return out;
    }

    /** A relation names another record by type and id; the answer carries its name. */
    private static JsonObject relation(Api api, JsonObject item, JsonObject out) {
        String type = firstString(item, "relationType", "type", "entityType");
        String id = firstString(item, "relationId", "objectId", "entityId");
        defaults(out, "type", type, "objectId", id, "relationType", type, "relationId", id);
        JsonObject target = null;
        if (type != null && id != null) {
            for (String collection : collections(type)) {
                target = api.store().find(collection, id);
                if (target != null) break;
            }
        }
        String name = target == null ? String.valueOf(id) : firstString(target, "title", "name");
        if (target != null && name == null) {
            String full = (String.valueOf(Store.string(target, "lastName")).replace("null", "") + " "
                    + String.valueOf(Store.string(target, "firstName")).replace("null", "")).trim();
            name = full.isEmpty() ? firstString(target, "email", "phone") : full;
        }
        out.add("relation", Api.object("id", target == null ? Store.integer(item, "id") : Store.integer(target, "id"),
                "name", name == null ? "" : name, "title", name, "avatarFile", null));
        return out;
    }

    static List<String> collections(String type) {
        String name = type.toLowerCase().replace('_', '-');
        if (name.startsWith("task")) return List.of("tasks");
        if (name.startsWith("project")) return List.of("projects");
        if (name.startsWith("order")) return List.of("order-statuses");
        if (name.startsWith("contact")) return List.of("contacts");
        if (name.startsWith("asset")) return List.of("assets");
        if (name.startsWith("employee")) return List.of("employees");
        return List.of(name.endsWith("s") ? name : name + "s");
    }

    static String firstString(JsonObject item, String... keys) {
        for (String key : keys) {
            String value = Store.string(item, key);
            if (value != null) return value;
        }
        return null;
    }
}

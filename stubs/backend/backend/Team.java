/*
 * Stands in for the backend's team and company side where the generic rule is not enough: the
 * team list filtered by role, the owner's request that an employee become the admin (and what
 * its answer does), the workspace's order controllers (and what an employee's dismissal or move
 * to the bench does to them), the workspace's price list, its public contract (a preview from
 * the requisites and the price list, and the published contract as a file of the workspace's
 * storage) and the requisites checked as the real server checks them. The server's own
 * notifications of these go to the employees concerned.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Team {

    /** The template of the notification that sends the owner to the orders list (the app's ORDERS_LIST). */
    private static final int TEMPLATE_ORDERS_LIST = 2;

    /** The template of the notification that asks the owner to choose an admin (the app's CHANGE_ADMIN). */
    private static final int TEMPLATE_CHANGE_ADMIN = 12;

    private final Api api;
    private final Store store;

    private Team(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Team team = new Team(api);
        team.admins();
        team.controllers();
        team.priceList();
    }

    // ---- the workspace's order controllers

    private void controllers() {
        api.on("GET", "/v1/{wid}/workspace-controllers/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject controller : store.where("workspace-controllers", c -> call.wid().equals(Store.integer(c, "_ws")))) {
                shown.add(controller(controller));
            }
            // the list's own flags (active, not on the bench, controllers) hold for every controller
            String search = call.query("search");
            call.request.query.keySet().removeIf(name -> !List.of("limit", "offset").contains(name));
            if (search != null && !search.isEmpty()) shown.removeIf(c -> !fullName(c.getAsJsonObject("employee")).toLowerCase().contains(search.toLowerCase()));
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/{wid}/workspace-controllers/", call -> {
            JsonObject employee = activeEmployee(call, Store.string(call.body(), "employee"));
            if (controllerOf(call.wid(), Store.string(employee, "id")) != null) throw new Failure(400, "employee", "This employee controls the orders already.");
            JsonObject controller = api.create("workspace-controllers", Api.object("employee", Store.integer(employee, "id"),
                    "type", Store.string(call.body(), "type") == null ? "all" : Store.string(call.body(), "type"), "budget", "0"), call, null);
            controllerRole(employee, true);
            return controller(controller);
        });
        // a controller's orders go to the employee who replaces them
        api.on("PATCH", "/v1/{wid}/workspace-controllers/{employee}/", call -> {
            JsonObject controller = controllerOf(call.wid(), call.param("employee"));
            if (controller == null) throw new Failure(404, "Not found.");
            JsonObject employee = activeEmployee(call, Store.string(call.body(), "employee"));
            if (controllerOf(call.wid(), Store.string(employee, "id")) != null) throw new Failure(400, "employee", "This employee controls the orders already.");
            controllerRole(store.find("employees", Store.integer(controller, "employee")), false);
            controller.addProperty("employee", Store.integer(employee, "id"));
            controllerRole(employee, true);
            return controller(controller);
        });
        api.on("DELETE", "/v1/{wid}/workspace-controllers/{id}/", call -> {
            JsonObject controller = controllerOf(call.wid(), call.param("id"));
            if (controller == null) throw new Failure(404, "Not found.");
            store.remove("workspace-controllers", controller);
            controllerRole(store.find("employees", Store.integer(controller, "employee")), false);
            return null;
        });
    }

    private JsonObject activeEmployee(Call call, String id) {
        JsonObject employee = store.first("employees", e -> call.wid().equals(Store.integer(e, "_ws")) && String.valueOf(id).equals(Store.string(e, "id")));
        if (employee == null || Store.bool(employee, "isDismissed") || hasRole(employee, "bench")) {
            throw new Failure(400, "employee", "Choose an active employee of the company.");
        }
        return employee;
    }

    private JsonObject controllerOf(Integer wid, String employeeId) {
        return store.first("workspace-controllers", c -> wid.equals(Store.integer(c, "_ws")) && String.valueOf(employeeId).equals(Store.string(c, "employee")));
    }

    /** The controller role among the employee's roles (the app tells a controller by it), given or taken with their controller record. */
    private void controllerRole(JsonObject employee, boolean given) {
        if (employee == null || !employee.has("roles")) return;
        JsonArray roles = employee.getAsJsonArray("roles");
        for (int i = roles.size() - 1; i >= 0; i--) {
            if ("controller".equals(Store.string(roles.get(i).getAsJsonObject(), "type"))) roles.remove(i);
        }
        if (given) roles.add(Api.object("id", store.nextId(), "codename", "controller", "parentId", null, "type", "controller"));
    }

    /** A controller as the list reads it (the employee) and as WorkspaceController reads it (type, budget, employee). */
    private JsonObject controller(JsonObject controller) {
        return Api.object("id", Store.integer(controller, "id"), "type", Store.string(controller, "type"),
                "budget", Store.string(controller, "budget"), "employee", api.personById(Store.integer(controller, "employee")));
    }

    /**
     * An employee dismissed or moved to the bench no longer controls orders; the owners are told
     * that the orders need controllers, with a notification that opens the orders list.
     */
    static void leftWork(Api api, JsonObject employee) {
        Team team = new Team(api);
        JsonObject controller = team.controllerOf(Store.integer(employee, "_ws"), Store.string(employee, "id"));
        if (controller == null) return;
        team.store.remove("workspace-controllers", controller);
        team.controllerRole(employee, false);
        JsonObject person = api.person(employee);
        for (JsonObject owner : team.store.where("employees", e -> Store.integer(employee, "_ws").equals(Store.integer(e, "_ws"))
                && !Store.bool(e, "isDismissed") && hasRole(e, "owner"))) {
            team.notify(owner, person, "workspace-controllers/" + Store.string(controller, "id"), TEMPLATE_ORDERS_LIST, "order",
                    fullName(person) + " no longer controls the company's orders. Choose controllers.",
                    Api.object("workspaceId", Store.integer(owner, "_ws")));
        }
    }

    // ---- the workspace's admin

    private void admins() {
        // the owner asks an employee to become the admin; the employee answers the request
        api.on("POST", "/v1/{wid}/employees/change-admin/", call -> {
            JsonObject me = call.me();
            if (me == null || !"owner".equals(Store.string(me, "position"))) throw new Failure(403, "Only the owner chooses the admin.");
            JsonObject candidate = store.first("employees", e -> call.wid().equals(Store.integer(e, "_ws"))
                    && String.valueOf(Store.string(call.body(), "newAdmin")).equals(Store.string(e, "id")));
            // this call's errors are a bare list of messages
            if (candidate == null || Store.bool(candidate, "isDismissed") || hasRole(candidate, "bench")) {
                return Backend.Response.json(400, "[\"Choose an active employee of the company.\"]");
            }
            if (hasRole(candidate, "admin")) return Backend.Response.json(400, "[\"This employee is the admin already.\"]");
            JsonObject action = api.create("actions", Api.object("type", "admin-change", "actionType", "admin-change",
                    "employee", Store.integer(candidate, "id"), "initiator", Store.integer(me, "id"), "isPending", true,
                    "assignee", fullName(api.person(candidate))), call, null);
            JsonObject sender = api.person(me);
            notify(candidate, sender, "actions/" + Store.string(action, "id"), null, "action",
                    fullName(sender) + " asks you to become the admin of " + Store.string(sender, "workspaceTitle"),
                    Api.object("workspaceId", call.wid(), "id", Store.integer(action, "id"), "type", "admin-change"));
            return Api.object("id", Store.integer(action, "id"), "type", "admin-change", "assignee", Store.string(action, "assignee"),
                    "createdAt", Store.string(action, "createdAt"));
        });
    }

    /**
     * What an answered request does: an employee who accepts to be the admin becomes the only
     * admin; one who refuses leaves the owner to choose another, whom the server asks to.
     */
    static void answered(Api api, JsonObject action, boolean accepted) {
        if (!"admin-change".equals(Store.string(action, "type"))) return;
        Team team = new Team(api);
        JsonObject candidate = team.store.find("employees", Store.integer(action, "employee"));
        JsonObject owner = team.store.find("employees", Store.integer(action, "initiator"));
        if (candidate == null || owner == null) return;
        if (accepted) {
            for (JsonObject employee : team.store.where("employees", e -> Store.integer(owner, "_ws").equals(Store.integer(e, "_ws")))) {
                JsonArray roles = new JsonArray();
                for (JsonElement role : employee.getAsJsonArray("roles")) {
                    if (!"admin".equals(Store.string(role.getAsJsonObject(), "type"))) roles.add(role);
                }
                employee.add("roles", roles);
            }
            candidate.getAsJsonArray("roles").add(Api.object("id", team.store.nextId(), "codename", "admin", "parentId", null, "type", "admin"));
        } else {
            JsonObject sender = api.person(candidate);
            team.notify(owner, sender, "actions/" + Store.string(action, "id") + "/refused", TEMPLATE_CHANGE_ADMIN, "team",
                    fullName(sender) + " declined to become the admin. Choose another admin.",
                    Api.object("workspaceId", Store.integer(owner, "_ws")));
        }
    }

    private static boolean hasRole(JsonObject employee, String type) {
        JsonElement roles = employee.get("roles");
        if (roles == null || !roles.isJsonArray()) return false;
        for (JsonElement role : roles.getAsJsonArray()) {
            if (role.isJsonObject() && type.equals(Store.string(role.getAsJsonObject(), "type"))) return true;
        }
        return false;
    }

    private static String fullName(JsonObject person) {
        return (text(person, "lastName") + " " + text(person, "firstName")).trim();
    }

    /**
     * Stores a notification for an employee, in the shape NotificationDto reads; one that asks the
     * employee to answer a request (source "actions/...") carries the request as its action.
     */
    private void notify(JsonObject receiver, JsonObject sender, String source, Integer template, String section, String text, JsonObject info) {
        JsonArray content = new JsonArray();
        content.add(Api.object("text", text));
        JsonObject action = source.matches("actions/\\d+") ? Api.object("id", Store.integer(info, "id"), "type", Store.string(info, "type"),
                "isAccepted", null, "isRecreated", false, "respondedAt", null, "initiator", Store.integer(sender, "id"),
                "assignee", Store.integer(receiver, "id")) : null;
        store.add("notifications", Api.object("_ws", Store.integer(receiver, "_ws"), "_source", source, "receiverId", Store.integer(receiver, "id"),
                "templateUid", template, "section", section, "title", text, "content", content, "info", info, "action", action,
                "isViewed", false, "sender", Api.object("id", Store.integer(sender, "id"), "workspaceId", Store.integer(receiver, "_ws"),
                        "firstName", Store.string(sender, "firstName"), "lastName", Store.string(sender, "lastName"),
                        "middleName", Store.string(sender, "middleName"), "workspaceTitle", Store.string(sender, "workspaceTitle"),
                        "avatarFile", sender.get("avatarFile"), "workspaceLogo", null, "rate", 0)));
    }

    // ---- the workspace's price list and public contract

    private void priceList() {
        // a new price list replaces the latest one, which stays in the history
        api.on("POST", "/v1/{wid}/workspace-price-list/", call -> {
            if (call.me() == null) throw new Failure(403, "You are not an employee of this workspace.");
            for (JsonObject old : store.where("workspace-price-list", p -> call.wid().equals(Store.integer(p, "_ws")) && Store.bool(p, "isLatest"))) {
                old.addProperty("isLatest", false);
            }
            JsonArray created = new JsonArray();
            for (JsonElement element : call.body.isJsonArray() ? call.body.getAsJsonArray() : new JsonArray()) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                item.remove("remoteId");
                item.remove("localId");
                if (Store.string(item, "title") == null || Store.string(item, "title").isBlank()) throw new Failure(400, "title", "This field may not be blank.");
                item.addProperty("workspace", call.wid());
                item.addProperty("isLatest", true);
                if (!item.has("quantity") || item.get("quantity").isJsonNull()) item.addProperty("quantity", 1);
                created.add(api.show("workspace-price-list", api.create("workspace-price-list", item, call, null), call));
            }
            return created;
        });
    }

    private List<JsonObject> latestPriceList(Integer wid) {
        return store.where("workspace-price-list", p -> wid.equals(Store.integer(p, "_ws")) && Store.bool(p, "isLatest"));
    }

    /** The public contract the workspace offers, in HTML: the parties, the latest price list and the requisites. */
    static String contract(Api api, JsonObject workspace) {
        Team team = new Team(api);
        StringBuilder html = new StringBuilder();
        html.append("<h1>Public contract</h1><p>").append(text(workspace, "title")).append(", represented by ")
                .append(text(workspace, "headFullName")).append(", acting on the basis of ").append(text(workspace, "basedAct"))
                .append(", offers the services below to anyone who accepts this contract.</p><h2>Price list</h2><ul>");
        for (JsonObject item : team.latestPriceList(Store.integer(workspace, "id"))) {
            html.append("<li>").append(text(item, "title")).append(": ").append(text(item, "price")).append(' ')
                    .append(text(item, "currency")).append(" per ").append(text(item, "unit")).append("</li>");
        }
        html.append("</ul><h2>Requisites</h2><p>Address: ").append(text(workspace, "postCode")).append("<br>SWIFT/BIC: ")
                .append(text(workspace, "swift")).append("<br>IBAN: ").append(text(workspace, "iban")).append("</p>");
        return html.toString();
    }

    private static String text(JsonObject item, String key) {
        String value = Store.string(item, key);
        return value == null ? "" : value;
    }

    /**
     * Publishes the workspace's public contract: refused without requisites or a price list, else
     * kept as a file of the workspace's storage that the workspace names as its public contract.
     */
    static JsonObject publishContract(Api api, JsonObject workspace, Call call) {
        Team team = new Team(api);
        if (List.of("iban", "swift", "headFullName", "basedAct").stream().allMatch(key -> text(workspace, key).isBlank())) {
            throw new Failure(400, "requisites", "Fill in the company's requisites first.");
        }
        if (team.latestPriceList(Store.integer(workspace, "id")).isEmpty()) throw new Failure(400, "priceList", "Fill in the price list first.");
        String html = contract(api, workspace);
        byte[] bytes = html.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String title = "Public contract " + text(workspace, "title") + ".html";
        JsonObject file = team.store.add("files", Api.object("fileId", Store.uuid(), "title", title, "size", bytes.length,
                "mimetype", "text/html", "_owner", Store.integer(call.user, "id"), "_data", java.util.Base64.getEncoder().encodeToString(bytes)));
        JsonObject attachment = team.store.add("attachments", Api.object("_ws", Store.integer(workspace, "id"), "title", title,
                "fileId", Store.string(file, "fileId"), "mimeType", "text/html", "fileSize", bytes.length,
                "workspace", Store.integer(workspace, "id"), "type", "file", "isTrash", false, "isSystem", true, "attachments", new JsonArray()));
        workspace.addProperty("publicContract", html);
        workspace.add("publicContractFile", Api.object("id", Store.integer(attachment, "id"), "title", title,
                "fileId", Store.string(file, "fileId"), "fileSize", bytes.length, "mimeType", "text/html",
                "url", api.backend().url() + "api/v1/files/" + Store.string(file, "fileId"),
                "isSystem", true, "isTrash", false, "canSaveCopy", false));
        return workspace;
    }

    /**
     * Requisites as the real server takes them: a blank foundation date or VAT number is none, and bank
     * requisites that cannot be right are refused (a SWIFT/BIC code is 8 or 11 letters and digits:
     * bank, country, place, branch; an IBAN passes the mod-97 check).
     */
    static void checkRequisites(JsonObject changes) {
        for (String key : List.of("foundationDate", "vatNumber")) {
            if ("".equals(Store.string(changes, key))) changes.add(key, com.google.gson.JsonNull.INSTANCE);
        }
        String swift = Store.string(changes, "swift");
        if (swift != null && !swift.isEmpty() && !swift.matches("[A-Za-z]{6}[A-Za-z0-9]{2}([A-Za-z0-9]{3})?")) {
            throw new Failure(400, "swift", "Enter a valid SWIFT/BIC code.");
        }
        String iban = Store.string(changes, "iban");
        if (iban != null && !iban.isEmpty()) {
            String compact = iban.replace(" ", "").toUpperCase(java.util.Locale.ROOT);
            if (!compact.matches("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}") || !new java.math.BigInteger(digits(compact.substring(4) + compact.substring(0, 4)))
                    .mod(java.math.BigInteger.valueOf(97)).equals(java.math.BigInteger.ONE)) {
                throw new Failure(400, "iban", "Enter a valid IBAN.");
            }
        }
    }

    /** An IBAN's letters as the numbers the mod-97 check reads (A = 10 ... Z = 35). */
    private static String digits(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) out.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        return out.toString();
    }

    /** The people of a list whose roles include the one the role_type query names (all when it names none). */
    static List<JsonObject> withRole(Call call, List<JsonObject> people) {
        String role = call.query("role_type");
        call.request.query.remove("role_type");
        if (role == null || role.isEmpty()) return people;
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject person : people) {
            JsonElement roles = person.get("roles");
            if (roles == null || !roles.isJsonArray()) continue;
            for (JsonElement item : roles.getAsJsonArray()) {
                if (item.isJsonObject() && role.equals(Store.string(item.getAsJsonObject(), "type"))) {
                    shown.add(person);
                    break;
                }
            }
        }
        return shown;
    }
}

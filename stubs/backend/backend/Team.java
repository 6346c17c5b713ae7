/*
 * Stands in for the backend's team and company side where the generic rule is not enough: the
 * team list filtered by role, employees dismissed, moved to the bench and made admin (each an
 * action the employee concerned answers), joining a department, the workspace's order
 * controllers, feedbacks and ratings, the workspace's price list, its public contract (a preview
 * from the requisites and the price list, and the published contract as a file of the
 * workspace's storage) and the requisites checked as the real server checks them.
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

    private final Api api;
    private final Store store;

    private Team(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Team team = new Team(api);
        team.priceList();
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

/*
 * Stands in for the backend's orders: one record per order, read and written both through the v1
 * Retrofit paths (/v1/{wid}/orders/, /v1/{wid}/order-statuses/web/...) and through the v2 Ktor
 * resources (/v2/{ws}/orders/order-statuses/...), with the v2 life cycle: acceptance, changes,
 * completion and cancelling go through requests, specifications and acts that the other side (the
 * counterpart's workspace, for a contractor who is a registered user) accepts or rejects, and a
 * specification on a schedule sends the acts of its periods.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Orders {

    private static final String V2 = "/v2/{ws}/orders/order-statuses/";
    private static final Map<String, String> V1_STATUS = Map.of("LEADS", "negotiation", "AGREEMENT", "negotiation",
            "IN_PROGRESS", "active", "REVIEW", "closing", "COMPLETED", "completed", "CANCELLED", "declined");

    private final Api api;
    private final Store store;

    private Orders(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Orders orders = new Orders(api);
        orders.v1();
        orders.v2();
    }

    // ---- shapes

    /** The order as the v1 OrderStatusResponse reads it. */
    static JsonObject v1(Api api, JsonObject item, Call call) {
        Integer wid = call == null ? null : call.wid();
        JsonObject order = Api.object("id", Store.integer(item, "id"), "title", Store.string(item, "title"),
                "description", Store.string(item, "content"), "descriptionText", Shapes.text(item.get("content")),
                "location", Store.string(item, "location"), "locationExact", Store.string(item, "locationExact"),
                "currency", Store.string(item, "currency"), "price", Store.string(item, "price"),
                "priceType", Store.string(item, "priceType"), "dateStart", Store.string(item, "startAt"),
                "dateEnd", Store.string(item, "deadlineAt"), "createdAt", Store.string(item, "createdAt"),
                "fileList", item.has("fileList") ? item.get("fileList").deepCopy() : new JsonArray(),
                "isArchived", Store.bool(item, "isArchived"), "isExtended", Store.bool(item, "isExtended"),
                "isMarketplace", false, "isOffline", false, "isTimeSet", Store.string(item, "startAt") != null);
        Shapes.files(api, order);
        JsonObject out = Api.object("id", Store.integer(item, "id"), "uuid", Store.string(item, "uuid"),
                "status", V1_STATUS.getOrDefault(Store.string(item, "state"), "negotiation"), "order", order,
                "employee", Shapes.orNull(api.personById(Store.string(item, "responsibleId"))),
                "customer", Shapes.orNull(api.personById(item.has("customer") ? Store.string(item, "customer") : Store.string(item, "_author"))),
                "contractor", Shapes.orNull(api.personById(Store.string(item, "contractorEmployee"))),
                "controller", Shapes.orNull(api.personById(Store.string(item, "controller"))),
                "contact", Shapes.orNull(contact(api, Store.string(item, "contractorId"))),
                "isCustomer", wid == null || wid.equals(Store.integer(item, "_ws")), "isOwnStatus", true,
                "isFavorite", Store.bool(item, "isFavorite"), "isOutdated", false, "messageNewCount", 0,
                "chatId", null, "chats", new JsonArray(), "completedAt", Store.string(item, "completedAt"),
                "reason", Store.string(item, "reason"), "workLog", 0, "workLogTotal", 0, "isFeedbackExists", false,
                "permissions", Api.permissions());
        return OrdersV1.shape(api, item, call, out);
    }

    /** The order as the v2 OrderResponse and OrderShortResponse read it. */
    static JsonObject v2(Api api, JsonObject item, Call call) {
        Integer wid = call == null ? null : call.wid();
        String base = "/v1/" + Store.string(item, "_ws") + "/employees/";
        JsonObject request = pending(api.store(), item);
        JsonObject links = Api.object("self", Api.object("href", "/v2/" + Store.string(item, "_ws") + "/orders/order-statuses/" + Store.string(item, "uuid") + "/"),
                "responsible", Api.object("href", base + Store.string(item, "responsibleId") + "/"),
                "signatory", Api.object("href", base + Store.string(item, "signatoryId") + "/"),
                "contractor", Api.object("href", "/v1/" + Store.string(item, "_ws") + "/contacts/" + Store.string(item, "contractorId") + "/"));
        JsonArray fileList = new JsonArray();
        if (item.has("fileList") && item.get("fileList").isJsonArray()) {
            for (JsonElement file : item.getAsJsonArray("fileList")) fileList.add(file.isJsonPrimitive() ? file.getAsString() : Store.string(file.getAsJsonObject(), "fileId"));
        }
        return Api.object("id", Store.string(item, "uuid"), "orderId", Store.integer(item, "id"), "state", Store.string(item, "state"),
                "kind", wid == null || wid.equals(Store.integer(item, "_ws")) ? String.valueOf(Store.string(item, "kind")) : "INCOMING",
                "signatoryId", Store.integer(item, "signatoryId"), "contractorId", Store.integer(item, "contractorId"),
                "responsibleId", Store.integer(item, "responsibleId"),
                "request", request == null ? null : Api.object("id", Store.string(request, "uuid"), "executor", "SIGNATORY",
                        "kind", Store.string(request, "kind"), "canCancelRequest", wid != null && wid.equals(Store.integer(request, "_ws")),
                        "relationId", Store.string(request, "relationId")),
                "contract", Store.string(item, "contract"), "title", Store.string(item, "title"), "content", Store.string(item, "content"),
                "fileList", fileList, "location", Store.string(item, "location"), "locationExact", Store.string(item, "locationExact"),
                "price", number(Store.string(item, "price")), "currency", Store.string(item, "currency"),
                "measurementUnit", Store.string(item, "measurementUnit"), "startAt", Store.string(item, "startAt"),
                "deadlineAt", Store.string(item, "deadlineAt"), "createdAt", Store.string(item, "createdAt"),
                "updatedAt", Store.string(item, "updatedAt"), "_links", links, "permissions", Api.permissions(),
                "isLocked", locked(item, request, call), "lockedKind", locked(item, request, call) ? Store.string(request, "kind") : null);
    }

    /**
     * A pending request of an order with a registered counterpart locks the order for the side that
     * sent it until the other side decides it; without a counterpart the sender's own signatory
     * decides it.
     */
    private static boolean locked(JsonObject item, JsonObject request, Call call) {
        Integer wid = call == null ? null : call.wid();
        return request != null && Store.integer(item, "contractorWorkspace") != null && wid != null && wid.equals(Store.integer(request, "_ws"));
    }

    /** The order's request that waits for a decision, or null. */
    private static JsonObject pending(Store store, JsonObject item) {
        return store.first("order-statuses/requests", r -> ("order-statuses/" + Store.string(item, "id"))
                .equals(Store.string(r, "_parent")) && "NEW".equals(Store.string(r, "state")));
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The documents of an order's specifications and acts, which are the order's attachments too. */
    static List<String> documents(Store store, String collection, JsonObject entity) {
        List<String> ids = new ArrayList<>();
        if (!collection.equals("order-statuses")) return ids;
        for (String part : List.of("order-statuses/specifications", "order-statuses/acts")) {
            for (JsonObject item : store.where(part, Api.field("_parent", "order-statuses/" + Store.string(entity, "id")))) {
                ids.addAll(Work.ids(list(item, "documentList")));
            }
        }
        return ids;
    }

    static JsonObject contact(Api api, String id) {
        JsonObject contact = id == null ? null : api.store().find("contacts", id);
        return contact == null ? null : api.show("contacts", contact, null);
    }

    // ---- v1

    private void v1() {
        api.on("POST", "/v1/{wid}/orders/", call -> {
            JsonObject body = call.body();
            JsonObject order = body.deepCopy();
            rename(order, "description", "content");
            rename(order, "dateStart", "startAt");
            rename(order, "dateEnd", "deadlineAt");
            rename(order, "contact", "contractorId");
            if (order.has("contractor")) rename(order, "contractor", "contractorEmployee");
            JsonObject me = call.me();
            order.addProperty("responsibleId", Store.integer(me, "id"));
            order.addProperty("signatoryId", Store.integer(me, "id"));
            order.addProperty("kind", "OUTGOING");
            order.addProperty("state", "LEADS");
            order.addProperty("uuid", Store.uuid());
            order.remove("workspace");
            JsonObject created = api.create("order-statuses", order, call, null);
            links(call, created, body.get("relations"));
            OrdersV1.created(api, call, created);
            return v1(api, created, call);
        });
        api.on("PATCH", "/v1/{wid}/order-statuses/web/{id}/", call -> {
            JsonObject order = order(call, "id");
            JsonObject changes = call.body().deepCopy();
            if (changes.has("order") && changes.get("order").isJsonObject()) {
                JsonObject inner = changes.remove("order").getAsJsonObject();
                rename(inner, "description", "content");
                rename(inner, "dateStart", "startAt");
                rename(inner, "dateEnd", "deadlineAt");
                if (inner.has("contractor")) rename(inner, "contractor", "contractorEmployee");
                inner.remove("workspaceId");
                Store.merge(order, inner);
            }
            rename(changes, "employee", "responsibleId");
            Store.merge(order, changes);
            return v1(api, order, call);
        });
        api.on("GET", "/v1/{wid}/order-statuses/web/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject order : visible(call.wid())) shown.add(v1(api, order, call));
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/{wid}/order-statuses/{id}/members/", call -> {
            JsonObject order = order(call, "id");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonElement id : members(order)) {
                JsonObject person = api.personById(id.getAsString());
                if (person != null) shown.add(person);
            }
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/{wid}/order-statuses/{id}/members/", call -> {
            JsonObject order = order(call, "id");
            order.add("members", Work.changeMembers(members(order), call.body()));
            return null;
        });
    }

    private JsonArray members(JsonObject order) {
        if (order.has("members") && order.get("members").isJsonArray()) return order.getAsJsonArray("members");
        JsonArray members = new JsonArray();
        if (order.has("responsibleId")) members.add(order.get("responsibleId"));
        return members;
    }

    private List<JsonObject> visible(Integer wid) {
        List<JsonObject> orders = store.where("order-statuses", o -> wid.equals(Store.integer(o, "_ws"))
                || wid.equals(Store.integer(o, "contractorWorkspace")));
        orders.sort(Comparator.comparing((JsonObject o) -> Store.integer(o, "id")).reversed());
        return orders;
    }

    private JsonObject order(Call call, String param) {
        String key = call.param(param);
        JsonObject order = store.first("order-statuses", o -> (key.equals(Store.string(o, "id")) || key.equals(Store.string(o, "uuid")))
                && (call.wid().equals(Store.integer(o, "_ws")) || call.wid().equals(Store.integer(o, "contractorWorkspace"))));
        if (order == null) throw new Failure(404, "Not found.");
        return order;
    }

    private static void rename(JsonObject object, String from, String to) {
        if (object.has(from)) object.add(to, object.remove(from));
    }

    /** Relations sent with a new order are kept as its relations. */
    private void links(Call call, JsonObject order, JsonElement relations) {
        if (relations == null || !relations.isJsonArray()) return;
        for (JsonElement relation : relations.getAsJsonArray()) {
            if (relation.isJsonObject()) {
                api.create("order-statuses/relations", relation.getAsJsonObject(), call, "order-statuses/" + Store.string(order, "id"));
            }
        }
        order.remove("relations");
    }

    // ---- v2

    private void v2() {
        api.on("GET", V2, call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject order : visible(call.wid())) {
                schedule(order);
                JsonObject out = v2(api, order, call);
                if (matches(call, out, order)) shown.add(out);
            }
            String ordering = call.query("ordering");
            if (ordering != null && !ordering.isEmpty()) {
                Comparator<JsonObject> comparator = Comparator.comparing(o -> String.valueOf(Store.string(o, Api.camel(ordering))));
                shown.sort("desc".equalsIgnoreCase(call.query("direction")) ? comparator.reversed() : comparator);
            }
            int size = Math.max(1, parse(call.query("size"), 20));
            int page = Math.max(0, parse(call.query("page"), 0));
            JsonArray results = new JsonArray();
            for (int i = page * size; i < Math.min(shown.size(), (page + 1) * size); i++) results.add(shown.get(i));
            return Api.object("_embedded", Api.object("orderStatuses", results), "page", Api.object("size", size,
                    "totalElements", shown.size(), "totalPages", (shown.size() + size - 1) / size, "number", page));
        });
        api.on("POST", V2, call -> {
            JsonObject body = call.body();
            JsonObject order = body.deepCopy();
            JsonObject contractor = body.has("contractor") && body.get("contractor").isJsonObject() ? body.getAsJsonObject("contractor") : new JsonObject();
            order.remove("contractor");
            order.add("contractorId", contractor.has("id") ? contractor.get("id") : JsonNull.INSTANCE);
            order.add("contractorEmployee", contractor.has("employeeId") ? contractor.get("employeeId") : JsonNull.INSTANCE);
            order.add("contractorWorkspace", contractor.has("workspaceId") ? contractor.get("workspaceId") : JsonNull.INSTANCE);
            // a contractor that stands for a registered user works in that user's workspace
            JsonObject employee = contractor.has("employeeId") ? store.find("employees", Store.string(contractor, "employeeId")) : null;
            if (order.get("contractorWorkspace").isJsonNull() && employee != null) order.addProperty("contractorWorkspace", Store.integer(employee, "_ws"));
            if (!order.has("kind") || order.get("kind").isJsonNull()) order.addProperty("kind", "OUTGOING");
            if (!order.has("responsibleId") || order.get("responsibleId").isJsonNull()) order.addProperty("responsibleId", Store.integer(call.me(), "id"));
            order.addProperty("state", "LEADS");
            order.addProperty("uuid", Store.uuid());
            JsonObject created = api.create("order-statuses", order, call, null);
            links(call, created, body.get("relations"));
            OrdersV1.created(api, call, created);
            return Api.object("identifier", Store.string(created, "uuid"));
        });
        api.on("GET", V2 + "{id}/", call -> v2(api, schedule(order(call, "id")), call));
        api.on("PATCH", V2 + "{id}/", call -> v2(api, Store.merge(order(call, "id"), call.body()), call));
        api.on("POST", V2 + "{id}/responsible/", call -> v2(api, Store.merge(order(call, "id"),
                Api.object("responsibleId", Store.integer(call.body(), "responsibleId"))), call));
        api.on("POST", V2 + "{id}/signatory/", call -> v2(api, Store.merge(order(call, "id"),
                Api.object("signatoryId", Store.integer(call.body(), "signatoryId"))), call));
        api.on("POST", V2 + "{id}/accept/", call -> {
            JsonObject order = order(call, "id");
            JsonObject specification = specification(call, order);
            request(call, order, "APPROVING_SPECIFICATION", Store.string(specification, "uuid"));
            return v2(api, Store.merge(order, Api.object("state", "AGREEMENT")), call);
        });
        api.on("POST", V2 + "{id}/change/", call -> {
            JsonObject order = order(call, "id");
            JsonObject specification = specification(call, order);
            request(call, order, "APPROVING_CHANGING_SPECIFICATION", Store.string(specification, "uuid"));
            return v2(api, order, call);
        });
        api.on("POST", V2 + "{id}/complete/", call -> {
            JsonObject order = order(call, "id");
            JsonObject act = api.create("order-statuses/acts", Api.object("uuid", Store.uuid(), "state", "AGREEMENT", "kind", "CUSTOM",
                    "documentList", call.body().has("documentList") ? call.body().get("documentList") : new JsonArray(),
                    "contract", Store.string(order, "contract")), call, "order-statuses/" + Store.string(order, "id"));
            request(call, order, "APPROVING_ACT", Store.string(act, "uuid"));
            return v2(api, Store.merge(order, Api.object("state", "REVIEW")), call);
        });
        // Before the work starts an order is cancelled at once; a running order with a registered
        // counterpart is cancelled once the counterpart accepts the cancelling request.
        api.on("POST", V2 + "{id}/cancel/", call -> {
            JsonObject order = order(call, "id");
            JsonObject open = pending(store, order);
            if (open != null) open.addProperty("state", "CANCELLED");
            JsonObject request = request(call, order, "APPROVING_CANCELING_ORDER", null);
            if ("IN_PROGRESS".equals(Store.string(order, "state")) && Store.integer(order, "contractorWorkspace") != null) return v2(api, order, call);
            Store.merge(request, Api.object("state", "ACCEPTED", "reviewedAt", Store.now()));
            return v2(api, Store.merge(order, Api.object("state", "CANCELLED")), call);
        });
        api.on("POST", V2 + "{id}/reopen/", call -> v2(api, Store.merge(order(call, "id"), Api.object("state", "IN_PROGRESS",
                "completedAt", null)), call));
        api.on("GET", V2 + "{id}/requests/", call -> {
            JsonArray requests = new JsonArray();
            for (JsonObject request : store.where("order-statuses/requests", Api.field("_parent", "order-statuses/" + Store.string(order(call, "id"), "id")))) {
                requests.add(request(request));
            }
            return Api.object("_embedded", Api.object("requests", requests));
        });
        api.on("GET", V2 + "{id}/requests/{rid}/", call -> request(request(call)));
        for (String action : List.of("accept", "cancel", "reject")) {
            api.on("POST", V2 + "{id}/requests/{rid}/" + action + "/", call -> decide(call, action));
        }
        api.on("GET", V2 + "{id}/contracts/{cid}/specifications/", call -> {
            JsonArray specifications = new JsonArray();
            for (JsonObject specification : contractItems(call, "order-statuses/specifications")) specifications.add(specification(specification));
            return Api.object("_embedded", Api.object("specifications", specifications));
        });
        api.on("GET", V2 + "{id}/contracts/{cid}/specifications/{sid}/", call -> specification(one(contractItems(call,
                "order-statuses/specifications"), call.param("sid"))));
        api.on("GET", V2 + "{id}/contracts/{cid}/acts/", call -> {
            JsonArray acts = new JsonArray();
            for (JsonObject act : contractItems(call, "order-statuses/acts")) acts.add(act(act));
            return Api.object("_embedded", Api.object("acts", acts));
        });
        api.on("GET", V2 + "{id}/contracts/{cid}/acts/{aid}/", call -> act(one(contractItems(call, "order-statuses/acts"), call.param("aid"))));
        api.on("POST", V2 + "{id}/contracts/{cid}/acts/{aid}/reopen/", call -> {
            // a declined act of a scheduled specification goes to the other side again
            JsonObject order = order(call, "id");
            JsonObject act = one(contractItems(call, "order-statuses/acts"), call.param("aid"));
            if (!"DECLINED".equals(Store.string(act, "state")) || pending(store, order) != null) {
                throw new Failure(400, "Only a declined act of an order without a pending request can be reopened.");
            }
            act.addProperty("state", "AGREEMENT");
            request(call, order, "APPROVING_SCHEDULING_ACT", Store.string(act, "uuid"));
            return v2(api, order, call);
        });
    }

    /**
     * The scheduler of an order in work: when the next date of its actual specification's schedule
     * has come and nothing waits for a decision, the order's side sends the period's act to the
     * other side, and the schedule moves on by its interval.
     */
    private JsonObject schedule(JsonObject order) {
        if (!"IN_PROGRESS".equals(Store.string(order, "state")) || pending(store, order) != null) return order;
        String parent = "order-statuses/" + Store.string(order, "id");
        JsonObject actual = store.first("order-statuses/specifications", s -> parent.equals(Store.string(s, "_parent"))
                && "ACTUAL".equals(Store.string(s, "state")) && s.has("scheduler") && s.get("scheduler").isJsonObject());
        if (actual == null) return order;
        JsonObject scheduler = actual.getAsJsonObject("scheduler");
        String next = Store.string(scheduler, "nextDate");
        if (next == null || next.compareTo(Store.now()) > 0) return order;
        JsonObject act = store.add("order-statuses/acts", Api.object("uuid", Store.uuid(), "state", "AGREEMENT", "kind", "SYSTEM",
                "documentList", new JsonArray(), "contract", Store.string(order, "contract"), "_parent", parent, "_ws", Store.integer(order, "_ws")));
        store.add("order-statuses/requests", Api.object("uuid", Store.uuid(), "kind", "APPROVING_SCHEDULING_ACT", "state", "NEW",
                "relationId", Store.string(act, "uuid"), "previousState", "IN_PROGRESS", "reason", null, "fileList", new JsonArray(),
                "_parent", parent, "_ws", Store.integer(order, "_ws")));
        java.time.ZonedDateTime date = java.time.Instant.parse(next).atZone(java.time.ZoneOffset.UTC);
        int interval = Math.max(1, Store.integer(scheduler, "interval") == null ? 1 : Store.integer(scheduler, "interval"));
        String frequency = String.valueOf(Store.string(scheduler, "frequency"));
        date = frequency.equals("WEEKLY") ? date.plusWeeks(interval) : date.plusMonths(frequency.equals("QUARTERLY") ? 3L * interval : interval);
        scheduler.addProperty("nextDate", date.format(java.time.format.DateTimeFormatter.ISO_INSTANT));
        return order;
    }

    private static int parse(String text, int fallback) {
        return text != null && text.matches("\\d+") ? Integer.parseInt(text) : fallback;
    }

    /** The v2 list filters: kind, states, people, contacts, dates and search. */
    private boolean matches(Call call, JsonObject out, JsonObject order) {
        for (Map.Entry<String, List<String>> entry : call.request.query.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue().get(entry.getValue().size() - 1);
            if (value == null || value.isEmpty()) continue;
            List<String> values = Arrays.asList(value.split(","));
            switch (key) {
                case "kind":
                    if (!value.equals(Store.string(out, "kind"))) return false;
                    break;
                case "statuses":
                    if (!values.contains(Store.string(out, "state"))) return false;
                    break;
                case "responsibleIds":
                    if (!values.contains(Store.string(out, "responsibleId"))) return false;
                    break;
                case "signatoryIds":
                    if (!values.contains(Store.string(out, "signatoryId"))) return false;
                    break;
                case "contractorIds":
                    if (!values.contains(Store.string(out, "contractorId"))) return false;
                    break;
                case "contactIds":
                case "orderStatusIds":
                case "taskIds":
                case "assetIds":
                    String type = Map.of("contactIds", "contact", "orderStatusIds", "order_status", "taskIds", "task", "assetIds", "asset").get(key);
                    if (store.where("order-statuses/relations", r -> ("order-statuses/" + Store.string(order, "id")).equals(Store.string(r, "_parent"))
                            && type.equals(Store.string(r, "relationType")) && values.contains(Store.string(r, "relationId"))).isEmpty()) return false;
                    break;
                case "memberIds":
                    if (!Work.ids(members(order)).stream().anyMatch(values::contains)) return false;
                    break;
                case "search":
                    if (!out.toString().toLowerCase().contains(value.toLowerCase())) return false;
                    break;
                default:
                    if (key.endsWith("Gte") || key.endsWith("Lte")) {
                        String field = Store.string(out, key.substring(0, key.length() - 3));
                        if (field == null || (key.endsWith("Gte") ? field.compareTo(value) < 0 : field.compareTo(value) > 0 && !field.startsWith(value))) return false;
                    }
            }
        }
        return true;
    }

    /** A proposed specification of the order's contract, in agreement until the other side decides it. */
    private JsonObject specification(Call call, JsonObject order) {
        if (Store.string(order, "contract") == null) order.addProperty("contract", Store.uuid());
        JsonObject specification = call.body().deepCopy();
        specification.addProperty("uuid", Store.uuid());
        specification.addProperty("state", "AGREEMENT");
        specification.addProperty("contract", Store.string(order, "contract"));
        if (!specification.has("kind") || specification.get("kind").isJsonNull()) specification.addProperty("kind", "CUSTOM");
        // the payload's files are the specification's documents, its images the order's files, its
        // startAt the contract's date and its auto dates the work's start and deadline
        rename(specification, "description", "content");
        rename(specification, "files", "documentList");
        rename(specification, "images", "fileList");
        rename(specification, "startAt", "contractDate");
        rename(specification, "autoStartAt", "startAt");
        rename(specification, "autoDeadlineAt", "deadlineAt");
        return api.create("order-statuses/specifications", specification, call, "order-statuses/" + Store.string(order, "id"));
    }

    /** The order takes the terms of its actual specification. */
    private static void actual(JsonObject order, JsonObject specification) {
        for (String key : List.of("title", "location", "locationExact", "price", "currency", "measurementUnit", "startAt", "deadlineAt", "content")) {
            if (specification.has(key) && !specification.get(key).isJsonNull()) order.add(key, specification.get(key));
        }
    }

    private JsonObject request(Call call, JsonObject order, String kind, String relationId) {
        return api.create("order-statuses/requests", Api.object("uuid", Store.uuid(), "kind", kind, "state", "NEW",
                "relationId", relationId, "previousState", Store.string(order, "state"),
                "reason", Store.string(call.body(), "reason"), "fileList", new JsonArray()), call,
                "order-statuses/" + Store.string(order, "id"));
    }

    private JsonObject request(Call call) {
        JsonObject order = order(call, "id");
        JsonObject request = store.first("order-statuses/requests", r -> ("order-statuses/" + Store.string(order, "id")).equals(Store.string(r, "_parent"))
                && (call.param("rid").equals(Store.string(r, "uuid")) || call.param("rid").equals(Store.string(r, "id"))));
        if (request == null) throw new Failure(404, "Not found.");
        return request;
    }

    private JsonObject decide(Call call, String action) {
        JsonObject order = order(call, "id");
        JsonObject request = request(call);
        if (!"NEW".equals(Store.string(request, "state"))) throw new Failure(400, "The request is already decided.");
        // with a registered counterpart the sender may only withdraw a request, the other side only decide it
        boolean sent = call.wid().equals(Store.integer(request, "_ws"));
        if (Store.integer(order, "contractorWorkspace") != null && sent != action.equals("cancel")) {
            throw new Failure(403, "detail", "You can not " + action + " this request.");
        }
        String kind = Store.string(request, "kind");
        JsonObject related = store.first(kind.endsWith("ACT") ? "order-statuses/acts" : "order-statuses/specifications",
                Api.field("uuid", Store.string(request, "relationId")));
        if (action.equals("accept")) {
            Store.merge(request, Api.object("state", "ACCEPTED", "reviewedAt", Store.now()));
            if (kind.equals("APPROVING_ACT")) {
                if (related != null) related.addProperty("state", "ACTUAL");
                Store.merge(order, Api.object("state", "COMPLETED", "completedAt", Store.now()));
            } else if (kind.equals("APPROVING_SCHEDULING_ACT")) {
                // a periodic act closes its period; the order stays in work
                if (related != null) related.addProperty("state", "ACTUAL");
            } else if (kind.equals("APPROVING_CANCELING_ORDER") || kind.equals("APPROVING_REJECTING_ORDER")) {
                Store.merge(order, Api.object("state", "CANCELLED"));
            } else {
                for (JsonObject old : store.where("order-statuses/specifications", Api.field("_parent", "order-statuses/" + Store.string(order, "id")))) {
                    if ("ACTUAL".equals(Store.string(old, "state"))) old.addProperty("state", "IRRELEVANT");
                }
                if (related != null) {
                    related.addProperty("state", "ACTUAL");
                    actual(order, related);
                }
                Store.merge(order, Api.object("state", "IN_PROGRESS"));
            }
        } else {
            Store.merge(request, Api.object("state", action.equals("cancel") ? "CANCELLED" : "REJECTED", "reviewedAt", Store.now(),
                    "reason", Store.string(call.body(), "reason")));
            if (related != null) related.addProperty("state", "DECLINED");
            Store.merge(order, Api.object("state", Store.string(request, "previousState")));
        }
        return v2(api, order, call);
    }

    private List<JsonObject> contractItems(Call call, String collection) {
        JsonObject order = order(call, "id");
        return store.where(collection, i -> ("order-statuses/" + Store.string(order, "id")).equals(Store.string(i, "_parent"))
                && call.param("cid").equals(Store.string(i, "contract")));
    }

    private static JsonObject one(List<JsonObject> items, String id) {
        for (JsonObject item : items) if (id.equals(Store.string(item, "uuid")) || id.equals(Store.string(item, "id"))) return item;
        throw new Failure(404, "Not found.");
    }

    private static JsonObject request(JsonObject request) {
        return Api.object("id", Store.string(request, "uuid"), "kind", Store.string(request, "kind"), "state", Store.string(request, "state"),
                "reason", Store.string(request, "reason"), "relationId", Store.string(request, "relationId"),
                "fileList", request.get("fileList"), "reviewedAt", Store.string(request, "reviewedAt"),
                "createdAt", Store.string(request, "createdAt"));
    }

    private static JsonObject specification(JsonObject item) {
        JsonObject out = Api.object("id", Store.string(item, "uuid"), "state", Store.string(item, "state"), "kind", Store.string(item, "kind"),
                "title", Store.string(item, "title"), "fileList", list(item, "fileList"), "documentList", list(item, "documentList"),
                "location", Store.string(item, "location"), "locationExact", Store.string(item, "locationExact"),
                "price", number(Store.string(item, "price")), "tax", number(Store.string(item, "tax")), "withTax", Store.bool(item, "withTax"),
                "currency", Store.string(item, "currency"), "measurementUnit", Store.string(item, "measurementUnit"),
                "startAt", Store.string(item, "startAt"), "deadlineAt", Store.string(item, "deadlineAt"),
                "createdAt", Store.string(item, "createdAt"), "content", Store.string(item, "content"),
                "scheduler", item.has("scheduler") ? item.get("scheduler").deepCopy() : null);
        return out;
    }

    private static JsonObject act(JsonObject item) {
        return Api.object("id", Store.string(item, "uuid"), "state", Store.string(item, "state"), "kind", Store.string(item, "kind"),
                "documentList", list(item, "documentList"), "createdAt", Store.string(item, "createdAt"));
    }

    private static JsonArray list(JsonObject item, String key) {
        return item.has(key) && item.get(key).isJsonArray() ? item.getAsJsonArray(key).deepCopy() : new JsonArray();
    }
}

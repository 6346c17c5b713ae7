/*
 * Stands in for the backend's v1 orders as the legacy order screens use them. An order is one
 * record of "order-statuses" (see Orders), reached from the customer's workspace and from the
 * contractor's: its favourite flag, assignee, work log, chat and the chat's messages, attachments
 * and payments, negotiations and the documents they make, the customer's choice of contractor,
 * conversion to an extended order and the SMS to a customer without an account, and feedback. The
 * commands the chat carries (/negotiate, /done, /reject, /move, /restore and their answers) move
 * the order through its statuses, as their events in the chat tell both sides. The marketplace
 * lists the published orders by its filters and the employee's subscription, and takes responses.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class OrdersV1 {

    /** The v1 status of each order state (Orders keeps the state as the v2 life cycle names it). */
    private static final Map<String, String> STATUS = Map.of("LEADS", "negotiation", "AGREEMENT", "negotiation",
            "IN_PROGRESS", "active", "REVIEW", "closing", "COMPLETED", "completed", "CANCELLED", "declined");

    private static final String ORDER = "/v1/{wid}/order-statuses/{id}/";
    private static final String WEB = "/v1/{wid}/order-statuses/web/{id}/";
    private static final String CHAT = ORDER + "chats/{chatId}/";

    private final Api api;
    private final Store store;

    private OrdersV1(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        OrdersV1 orders = new OrdersV1(api);
        orders.details();
        orders.chats();
        orders.negotiations();
        orders.marketplace();
    }

    // ---- the order as both sides see it

    /** The order of the path, when the workspace of the path is its customer's or its contractor's. */
    private JsonObject order(Call call) {
        String key = call.param("id");
        JsonObject order = store.first("order-statuses", o -> (key.equals(Store.string(o, "id")) || key.equals(Store.string(o, "uuid")))
                && (call.wid().equals(Store.integer(o, "_ws")) || call.wid().equals(Store.integer(o, "contractorWorkspace"))));
        if (order == null) throw new Failure(404, "Not found.");
        return order;
    }

    private static String parent(JsonObject order) {
        return "order-statuses/" + Store.string(order, "id");
    }

    static String customer(JsonObject order) {
        return order.has("customer") && !order.get("customer").isJsonNull() ? Store.string(order, "customer") : Store.string(order, "_author");
    }

    /** The employee on the other side of the order, as seen from the workspace. */
    static String counterpart(JsonObject order, Integer wid) {
        return wid != null && wid.equals(Store.integer(order, "contractorWorkspace")) ? customer(order) : Store.string(order, "contractorEmployee");
    }

    private List<String> counterparts(Integer wid) {
        List<String> ids = new ArrayList<>();
        for (JsonObject order : store.where("order-statuses", o -> wid.equals(Store.integer(o, "_ws")) || wid.equals(Store.integer(o, "contractorWorkspace")))) {
            String id = counterpart(order, wid);
            if (id != null) ids.add(id);
        }
        return ids;
    }

    /** A new order names its contractor's workspace, and the contractor hears of it. */
    static void created(Api api, Call call, JsonObject order) {
        // a contact that stands for a registered user makes that user's employee the contractor
        JsonObject contact = Store.string(order, "contractorEmployee") == null ? api.store().find("contacts", Store.string(order, "contractorId")) : null;
        if (contact != null && Store.string(contact, "employee") != null) order.addProperty("contractorEmployee", Store.integer(contact, "employee"));
        JsonObject contractor = api.store().find("employees", Store.string(order, "contractorEmployee"));
        if (contractor == null || call.wid().equals(Store.integer(contractor, "_ws"))) return;
        order.addProperty("contractorWorkspace", Store.integer(contractor, "_ws"));
        JsonObject me = call.me();
        if (me != null) {
            Events.notify(api.backend().socketIo, Store.integer(contractor, "userId"), me, Store.integer(contractor, "_ws"),
                    Api.object("orderStatusId", Store.string(order, "id"), "workspaceId", Store.integer(contractor, "_ws")),
                    Store.string(order, "title"), Store.string(order, "title"), 5);
        }
    }

    /** The v1 fields that follow from the order's chat, work log, payments and feedback. */
    static JsonObject shape(Api api, JsonObject item, Call call, JsonObject out) {
        Store store = api.store();
        String state = Store.string(item, "state");
        String status = STATUS.getOrDefault(state, "negotiation");
        if ("LEADS".equals(state) && Store.bool(item, "isLead")) status = "lead";
        out.addProperty("status", status);
        // a price left empty (as the v2 form sends it) is no price
        JsonObject inner = out.getAsJsonObject("order");
        if ("".equals(Store.string(inner, "price"))) inner.add("price", JsonNull.INSTANCE);
        // the price in the user's own currency: here every side keeps the order's currency
        inner.add("userPrice", inner.get("price").deepCopy());
        out.addProperty("subStatus", "COMPLETED".equals(state) ? "completed-accepted" : null);
        JsonObject chat = chat(api, item);
        out.addProperty("chatId", Store.integer(chat, "id"));
        JsonArray chats = new JsonArray();
        chats.add(chatShown(api, item, chat, call));
        out.add("chats", chats);
        int minutes = 0;
        for (JsonObject record : store.where("order-statuses/worklog", Api.field("_parent", "order-statuses/" + Store.string(item, "id")))) {
            Integer value = Store.integer(record, "value");
            minutes += value == null ? 0 : value;
        }
        out.addProperty("workLog", minutes);
        out.addProperty("workLogTotal", minutes);
        out.addProperty("isFavorite", Store.bool(item, "isFavorite"));
        out.addProperty("isDealSet", Store.bool(item, "isDealSet"));
        // what the list's counterpart filters look for
        String other = counterpart(item, call == null ? null : call.wid());
        JsonObject otherEmployee = other == null ? null : store.find("employees", other);
        out.addProperty("counterpart", other == null ? null : Integer.valueOf(other));
        out.addProperty("counterpartWorkspace", otherEmployee == null ? null : Store.integer(otherEmployee, "_ws"));
        JsonObject me = call == null ? null : call.me();
        out.addProperty("isFeedbackExists", me != null && store.first("feedbacks", f -> Store.string(item, "id").equals(Store.string(f, "orderId"))
                && String.valueOf(Store.integer(me, "id")).equals(Store.string(f, "fromEmployee"))) != null);
        List<JsonObject> accepted = store.where("order-statuses/negotiations", n -> ("order-statuses/" + Store.string(item, "id"))
                .equals(Store.string(n, "_parent")) && n.has("acceptedAt"));
        out.add("negotiation", accepted.isEmpty() ? JsonNull.INSTANCE : negotiation(accepted.get(accepted.size() - 1)));
        double paid = 0;
        for (JsonObject payment : payments(store, chat)) {
            try {
                paid += Double.parseDouble(String.valueOf(Store.string(payment, "value")));
            } catch (NumberFormatException e) {
                // a value that is no number pays nothing
            }
        }
        out.addProperty("paid", String.format(java.util.Locale.ROOT, "%.2f", paid));
        return out;
    }

    /** The chat of the order's customer and contractor, opened with the order. */
    static JsonObject chat(Api api, JsonObject order) {
        Store store = api.store();
        JsonObject chat = store.first("order-statuses/chats", Api.field("_parent", parent(order)));
        if (chat == null) {
            chat = store.add("order-statuses/chats", Api.object("_parent", parent(order), "_ws", Store.integer(order, "_ws"),
                    "orderId", Store.integer(order, "id"), "statusId", Store.integer(order, "id")));
        }
        return chat;
    }

    private void details() {
        api.on("GET", WEB, call -> Orders.v1(api, order(call), call));
        api.on("DELETE", WEB, call -> {
            store.remove("order-statuses", order(call));
            return null;
        });
        // the people and companies on the other side of the workspace's orders, for the list's filter
        api.on("GET", "/v1/{wid}/order-statuses/counterparts/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (String id : counterparts(call.wid())) {
                JsonObject person = api.personById(id);
                if (person != null && shown.stream().noneMatch(p -> id.equals(Store.string(p, "id")))) shown.add(person);
            }
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/{wid}/order-statuses/counterparts-workspaces/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (String id : counterparts(call.wid())) {
                JsonObject employee = store.find("employees", id);
                JsonObject workspace = employee == null ? null : store.find("workspaces", Store.integer(employee, "_ws"));
                if (workspace != null && shown.stream().noneMatch(w -> Store.string(workspace, "id").equals(Store.string(w, "id")))) {
                    shown.add(Api.visible(workspace).getAsJsonObject());
                }
            }
            return api.list(call, shown, false);
        });
        api.on("POST", WEB + "favorite-set/", call -> {
            JsonObject order = order(call);
            order.addProperty("isFavorite", Store.bool(call.body(), "isFavorite"));
            return Orders.v1(api, order, call);
        });
        api.on("GET", ORDER + "worklog/", call -> {
            JsonObject order = order(call);
            return api.showAll("worklog", store.where("order-statuses/worklog", Api.field("_parent", parent(order))), call);
        });
        api.on("POST", ORDER + "worklog/", call -> {
            JsonObject order = order(call);
            JsonObject record = call.body().deepCopy();
            if (Store.integer(record, "value") == null || Store.integer(record, "value") <= 0) throw new Failure(400, "value", "Ensure this value is greater than 0.");
            return api.show("worklog", api.create("order-statuses/worklog", record, call, parent(order)), call);
        });
        // one side rates the other once the order is done
        api.on("POST", "/v1/{wid}/orders/{id}/feedback/", call -> {
            JsonObject order = order(call);
            JsonObject body = call.body();
            Integer rating = Store.integer(body, "rating");
            if (rating == null || rating < 1 || rating > 5) throw new Failure(400, "rating", "Ensure this value is between 1 and 5.");
            JsonObject me = call.me();
            JsonObject feedback = store.first("feedbacks", f -> Store.string(order, "id").equals(Store.string(f, "orderId"))
                    && String.valueOf(Store.integer(me, "id")).equals(Store.string(f, "fromEmployee")));
            JsonObject values = Api.object("orderId", Store.integer(order, "id"), "statusId", Store.integer(order, "id"),
                    "fromEmployee", Store.integer(me, "id"), "toEmployee", Store.integer(body, "toEmployee"),
                    "rating", rating, "content", Store.string(body, "content"),
                    "fileList", body.has("fileList") ? body.get("fileList").deepCopy() : new JsonArray());
            if (feedback == null) feedback = api.create("feedbacks", values, call, null);
            else Store.merge(feedback, values);
            JsonObject out = Api.object("id", Store.integer(feedback, "id"), "rating", String.valueOf(rating),
                    "content", Store.string(feedback, "content"), "fromEmployee", Store.integer(me, "id"), "fileList", feedback.get("fileList").deepCopy());
            Shapes.files(api, out);
            return out;
        });
        api.on("PUT", ORDER + "worklog/{workLogId}/", call -> api.show("worklog", Store.merge(workLog(call), call.body()), call));
        api.on("DELETE", ORDER + "worklog/{workLogId}/", call -> {
            store.remove("order-statuses/worklog", workLog(call));
            return null;
        });
    }

    private JsonObject workLog(Call call) {
        JsonObject order = order(call);
        JsonObject record = store.first("order-statuses/worklog", r -> parent(order).equals(Store.string(r, "_parent"))
                && call.param("workLogId").equals(Store.string(r, "id")));
        if (record == null) throw new Failure(404, "Not found.");
        return record;
    }

    // ---- negotiations and payments

    /** The chat of an /order-chats/{chatId}/ path, when the workspace of the path is a side of its order. */
    private JsonObject orderChat(Call call) {
        JsonObject chat = store.find("order-statuses/chats", call.param("chatId"));
        JsonObject order = chat == null ? null : store.find("order-statuses", Store.string(chat, "statusId"));
        if (order == null || !(call.wid().equals(Store.integer(order, "_ws")) || call.wid().equals(Store.integer(order, "contractorWorkspace")))) {
            throw new Failure(404, "Not found.");
        }
        return chat;
    }

    private void negotiations() {
        // the terms last proposed in the chat, or else the order's own
        api.on("GET", "/v1/{wid}/order-chats/{chatId}/negotiation/", call -> {
            JsonObject chat = orderChat(call);
            JsonObject order = store.find("order-statuses", Store.string(chat, "statusId"));
            List<JsonObject> proposed = store.where("order-statuses/negotiations", Api.field("_parent", parent(order)));
            if (!proposed.isEmpty()) return negotiation(proposed.get(proposed.size() - 1));
            return Api.object("isPublic", false, "dateStart", Store.string(order, "startAt"), "dateEnd", Store.string(order, "deadlineAt"),
                    "currency", Store.string(order, "currency"), "price", Store.string(order, "price"), "priceTotal", Store.string(order, "price"),
                    "vat", null, "comment", null, "location", Store.string(order, "location"), "locationExact", Store.string(order, "locationExact"),
                    "items", new JsonArray());
        });
        // the contractor proposes terms; the proposal waits in the chat for the customer's answer
        api.on("POST", ORDER + "users-negotiations/", call -> {
            JsonObject order = order(call);
            JsonObject body = call.body();
            if (Store.string(body, "location") == null || Store.string(body, "location").isBlank()) {
                throw new Failure(400, "location", "This field may not be blank.");
            }
            JsonObject negotiation = api.create("order-statuses/negotiations", body, call, parent(order));
            if (!negotiation.has("price")) negotiation.add("price", body.get("priceTotal"));
            JsonObject chat = chat(api, order);
            JsonObject me = call.me();
            JsonObject sender = api.person(me);
            JsonObject message = store.add("order-statuses/chats/messages", Api.object("_ws", call.wid(),
                    "_parent", Store.string(chat, "_parent") + "/chats/" + Store.string(chat, "id"), "_author", Store.integer(me, "id"),
                    "_owner", Store.integer(call.user, "id"), "chatId", Store.integer(chat, "id"), "workspace", call.wid(),
                    "content", Store.string(sender, "firstName") + " " + Store.string(sender, "lastName") + " proposes: "
                            + Store.string(body, "priceTotal") + " " + Store.string(body, "currency") + ", " + Store.string(body, "location"),
                    "tag", null, "fileList", body.has("fileList") ? body.get("fileList").deepCopy() : new JsonArray()));
            message.add("event", Api.object("id", Store.integer(message, "id"), "type", "order-negotiate",
                    "data", Api.object("price", Store.string(body, "priceTotal"), "priceType", null, "currency", Store.string(body, "currency")),
                    "isRequest", true, "isAccepted", null, "negotiation", Store.integer(negotiation, "id")));
            SocketIo io = api.backend().socketIo;
            io.emit(users(store, chat), null, "chat-message-new", Events.message(api, message));
            orderUpdated(io, order);
            return null;
        });
        api.on("GET", "/v1/{wid}/order-chats/{chatId}/transactions/", call -> {
            JsonObject chat = orderChat(call);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject payment : payments(store, chat)) shown.add(payment(payment));
            shown.sort((a, b) -> String.valueOf(Store.string(b, "receivedAt")).compareTo(String.valueOf(Store.string(a, "receivedAt"))));
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/{wid}/order-chats/{chatId}/transactions/", call -> {
            JsonObject chat = orderChat(call);
            JsonObject order = store.find("order-statuses", Store.string(chat, "statusId"));
            JsonObject body = call.body();
            if (Store.string(body, "value") == null) throw new Failure(400, "value", "This field is required.");
            JsonObject payment = api.create("order-statuses/chats/transactions", Api.object("chat", Store.integer(chat, "id"),
                    "currency", Store.string(order, "currency"), "value", Store.string(body, "value"),
                    "receivedAt", Store.string(body, "receivedAt")), call, "order-statuses/chats/" + Store.string(chat, "id"));
            return payment(payment);
        });
        api.on("GET", "/v1/{wid}/order-chats/{chatId}/transactions/{id}/", call -> payment(payment(call)));
        api.on("PUT", "/v1/{wid}/order-chats/{chatId}/transactions/{id}/", call -> {
            JsonObject changes = call.body().deepCopy();
            changes.remove("chat");
            return payment(Store.merge(payment(call), changes));
        });
        api.on("DELETE", "/v1/{wid}/order-chats/{chatId}/transactions/{id}/", call -> {
            store.remove("order-statuses/chats/transactions", payment(call));
            return null;
        });
    }

    private JsonObject payment(Call call) {
        JsonObject payment = store.first("order-statuses/chats/transactions", p -> call.param("id").equals(Store.string(p, "id"))
                && Store.string(orderChat(call), "id").equals(Store.string(p, "chat")));
        if (payment == null) throw new Failure(404, "Not found.");
        return payment;
    }

    private static List<JsonObject> payments(Store store, JsonObject chat) {
        return store.where("order-statuses/chats/transactions", Api.field("chat", Store.string(chat, "id")));
    }

    private static JsonObject payment(JsonObject payment) {
        return Api.object("id", Store.integer(payment, "id"), "chat", Store.integer(payment, "chat"), "currency", Store.string(payment, "currency"),
                "value", Store.string(payment, "value"), "receivedAt", Store.string(payment, "receivedAt"),
                "createdAt", Store.string(payment, "createdAt"), "updatedAt", Store.string(payment, "updatedAt"));
    }

    /** A negotiation as NegotiationResponse (and the order's NegotiationResponseOld) reads it. */
    private static JsonObject negotiation(JsonObject negotiation) {
        JsonObject out = Api.visible(negotiation).getAsJsonObject();
        if (!out.has("price")) out.add("price", out.get("priceTotal"));
        // the price in the user's own currency: here every side keeps the order's currency
        out.add("userPrice", out.get("price"));
        out.add("items", new JsonArray());
        return out;
    }

    // ---- the marketplace

    /** An order published to the marketplace, as MarketplaceOrderDTO reads it for the workspace asking. */
    private JsonObject published(JsonObject order, Call call) {
        JsonObject customer = api.personById(customer(order));
        boolean responded = store.first("order-statuses", o -> Store.string(order, "id").equals(Store.string(o, "marketplaceOrder"))
                && call.wid().equals(Store.integer(o, "contractorWorkspace"))) != null;
        JsonObject out = Api.object("id", Store.integer(order, "id"), "isResponded", responded, "icon", "",
                "title", Store.string(order, "title"), "location", Store.string(order, "location"),
                "locationExact", Store.string(order, "locationExact"), "currency", Store.string(order, "currency"),
                "category", order.has("category") ? Store.integer(order, "category") : 0, "customer", Shapes.orNull(customer),
                "description", String.valueOf(Store.string(order, "content")), "descriptionText", Shapes.text(order.get("content")),
                "dateStart", Store.string(order, "startAt"), "dateEnd", Store.string(order, "deadlineAt"),
                "fileList", order.has("fileList") ? order.get("fileList").deepCopy() : new JsonArray(),
                "price", Store.string(order, "price"), "priceType", Store.string(order, "priceType"),
                "isArchived", Store.bool(order, "isArchived"), "minRate", 0, "isTimeSet", Store.string(order, "startAt") != null);
        Shapes.files(api, out);
        return out;
    }

    private JsonObject publishedOrder(Call call) {
        JsonObject order = store.first("order-statuses", o -> call.param("id").equals(Store.string(o, "id")) && Store.bool(o, "isMarketplace"));
        if (order == null) throw new Failure(404, "Not found.");
        return order;
    }

    private void marketplace() {
        // the list, newest first, carries beside the DTO's fields what the filters and the subscription ask of an order
        api.on("GET", "/v1/{wid}/orders/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            List<JsonObject> orders = store.where("order-statuses", o -> Store.bool(o, "isMarketplace") && !Store.bool(o, "isArchived"));
            Collections.reverse(orders);
            for (JsonObject order : orders) {
                JsonObject out = published(order, call);
                JsonObject customer = out.get("customer").isJsonObject() ? out.getAsJsonObject("customer") : new JsonObject();
                out.addProperty("isIndividual", Store.bool(customer, "isIndividual"));
                out.addProperty("isRated", customer.has("ratingCustomer") && customer.get("ratingCustomer").getAsDouble() > 0);
                out.add("regions", order.has("regions") ? order.get("regions").deepCopy() : new JsonArray());
                shown.add(out);
            }
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/{wid}/orders/{id}/", call -> published(publishedOrder(call), call));
        // the caller's subscription: the categories (as CategoryEmployeeBean) and regions they take orders of, and from whom
        api.on("POST", "/v1/{wid}/subscriptions/", call -> {
            JsonObject me = call.me();
            if (me == null) throw new Failure(403, "Not an employee of this workspace.");
            JsonObject body = call.body();
            JsonArray categories = new JsonArray();
            JsonArray chosen = new JsonArray();
            for (JsonElement id : body.has("categories") ? body.getAsJsonArray("categories") : new JsonArray()) {
                chosen.add(Api.object("id", id.getAsInt()));
                categories.add(Api.object("id", store.nextId(), "category", Api.object("id", id.getAsInt()), "employee", Store.integer(me, "id")));
            }
            JsonArray regions = new JsonArray();
            for (JsonElement id : body.has("regions") ? body.getAsJsonArray("regions") : new JsonArray()) {
                regions.add(Api.object("id", id.getAsInt(), "region", id.getAsInt(), "name", null, "workspace", call.wid()));
            }
            me.add("categories", categories);
            me.add("regions", regions);
            me.addProperty("receiveFromCompanies", Store.bool(body, "receiveFromCompanies"));
            me.addProperty("receiveFromIndividuals", Store.bool(body, "receiveFromIndividuals"));
            return Api.object("categories", chosen, "regions", regions.deepCopy(), "receiveFromCompanies", Store.bool(me, "receiveFromCompanies"),
                    "receiveFromIndividuals", Store.bool(me, "receiveFromIndividuals"));
        });
        // a response opens the responder's own order status on the published order, with its chat
        api.on("POST", "/v1/{wid}/orders/{id}/response/", call -> {
            JsonObject published = publishedOrder(call);
            JsonObject me = call.me();
            if (me == null || call.wid().equals(Store.integer(published, "_ws"))) throw new Failure(403, "The customer does not respond to their own order.");
            JsonObject body = call.body();
            JsonObject status = Api.object("_ws", Store.integer(published, "_ws"), "_author", Store.integer(published, "_author"),
                    "customer", customer(published), "title", Store.string(published, "title"), "content", Store.string(published, "content"),
                    "location", Store.string(published, "location"), "locationExact", Store.string(published, "locationExact"),
                    "currency", body.has("currency") ? Store.string(body, "currency") : Store.string(published, "currency"),
                    "price", body.has("price") && !body.get("price").isJsonNull() ? Store.string(body, "price") : Store.string(published, "price"),
                    "priceType", Store.string(body, "priceType"), "startAt", Store.string(published, "startAt"),
                    "deadlineAt", Store.string(published, "deadlineAt"), "responsibleId", Store.integer(me, "id"),
                    "contractorEmployee", Store.integer(me, "id"), "contractorWorkspace", call.wid(), "marketplaceOrder", Store.integer(published, "id"),
                    "kind", "OUTGOING", "state", "LEADS", "uuid", Store.uuid());
            store.add("order-statuses", status);
            JsonObject chat = chat(api, status);
            JsonObject message = store.add("order-statuses/chats/messages", Api.object("_ws", call.wid(),
                    "_parent", Store.string(chat, "_parent") + "/chats/" + Store.string(chat, "id"), "_author", Store.integer(me, "id"),
                    "_owner", Store.integer(call.user, "id"), "chatId", Store.integer(chat, "id"), "workspace", call.wid(),
                    "content", Store.string(body, "content"), "tag", null, "event", null,
                    "fileList", body.has("fileList") ? body.get("fileList").deepCopy() : new JsonArray()));
            SocketIo io = api.backend().socketIo;
            io.emit(users(store, chat), null, "chat-message-new", Events.message(api, message));
            JsonObject customer = store.find("employees", customer(published));
            if (customer != null) {
                Events.notify(io, Store.integer(customer, "userId"), me, Store.integer(customer, "_ws"), Api.object("orderStatusId",
                        Store.string(status, "id"), "workspaceId", Store.integer(customer, "_ws")), Store.string(published, "title"),
                        Store.string(body, "content"), 5);
            }
            return Api.object("id", Store.integer(chat, "id"), "statusId", Store.integer(status, "id"));
        });
    }

    // ---- chat commands

    /** What each request command asks for, as its event message tells it. */
    private static final Map<String, String> REQUESTS = Map.of("done", "order-done", "reject", "order-reject",
            "negotiate", "order-negotiate", "restore", "order-restore", "move", "order-lead-move");

    /** The users of both sides of the order of the chat. */
    static List<Integer> users(Store store, JsonObject chat) {
        JsonObject order = store.find("order-statuses", Store.string(chat, "statusId"));
        List<Integer> users = new ArrayList<>(Events.usersOf(store, Store.integer(order, "_ws")));
        Integer contractor = Store.integer(order, "contractorWorkspace");
        if (contractor != null) users.addAll(Events.usersOf(store, contractor));
        return users;
    }

    /**
     * A message that is a command ("/done", "/reject "kind" "text"", "/move", "/restore") becomes
     * the request it stands for; its answer ("/done yes", "/negotiate no reason"...) settles the
     * open request of that kind and moves the order on. Both sides hear that the order changed.
     */
    static void command(SocketIo io, JsonObject chat, JsonObject message) {
        Api api = io.backend().api;
        Store store = api.store();
        JsonObject order = store.find("order-statuses", Store.string(chat, "statusId"));
        JsonObject sender = api.personById(Store.string(message, "_author"));
        String content = String.valueOf(Store.string(message, "content")).trim();
        if (!content.startsWith("/")) {
            // the other side hears of a new message
            String other = String.valueOf(Store.string(message, "_author")).equals(Store.string(order, "contractorEmployee"))
                    ? customer(order) : Store.string(order, "contractorEmployee");
            JsonObject receiver = store.find("employees", other);
            if (receiver != null && sender != null) {
                Events.notify(io, Store.integer(receiver, "userId"), store.find("employees", Store.string(message, "_author")),
                        Store.integer(receiver, "_ws"), Api.object("orderStatusId", Store.string(order, "id"),
                                "workspaceId", Store.integer(receiver, "_ws")), Store.string(order, "title"), content, 5);
            }
            return;
        }
        String name = sender == null ? "" : Store.string(sender, "firstName") + " " + Store.string(sender, "lastName");
        String[] words = content.substring(1).split("\\s+", 2);
        String kind = REQUESTS.get(words[0]);
        if (kind == null) return;
        String rest = words.length > 1 ? words[1].trim() : "";
        if (rest.startsWith("yes") || rest.startsWith("no")) {
            boolean yes = rest.startsWith("yes");
            String reason = rest.substring(yes ? 3 : 2).trim();
            JsonObject request = store.first("order-statuses/chats/messages", m -> Store.string(chat, "id").equals(Store.string(m, "chatId"))
                    && m.has("event") && m.get("event").isJsonObject() && kind.equals(Store.string(m.getAsJsonObject("event"), "type"))
                    && Store.bool(m.getAsJsonObject("event"), "isRequest") && m.getAsJsonObject("event").get("isAccepted").isJsonNull());
            if (request != null) request.getAsJsonObject("event").addProperty("isAccepted", yes);
            message.add("event", Api.object("id", Store.integer(message, "id"), "type", kind, "data", null, "isRequest", false, "isAccepted", yes));
            message.addProperty("content", name + (yes ? " agreed" : " declined") + (reason.isEmpty() ? "" : ": " + reason));
            if (yes) answered(api, order, kind, request);
            else if (kind.equals("order-done")) order.addProperty("state", "IN_PROGRESS");
        } else {
            message.add("event", Api.object("id", Store.integer(message, "id"), "type", kind, "data", null, "isRequest", true, "isAccepted", null));
            switch (kind) {
                case "order-done":
                    message.addProperty("content", name + " has done the order and asks to accept it");
                    order.addProperty("state", "REVIEW");
                    break;
                case "order-reject":
                    java.util.regex.Matcher quoted = java.util.regex.Pattern.compile("\"([^\"]*)\"\\s+\"([^\"]*)\"").matcher(rest);
                    String reason = quoted.find() ? quoted.group(2) : rest;
                    message.addProperty("content", name + " asks to decline the order: " + reason);
                    order.addProperty("_rejectReason", reason);
                    break;
                case "order-restore":
                    message.addProperty("content", name + " asks to change the order's documents");
                    break;
                default:
                    message.addProperty("content", name + " asks to turn the lead into an order");
            }
        }
        orderUpdated(io, order);
    }

    /** An accepted request takes effect on the order. */
    private static void answered(Api api, JsonObject order, String kind, JsonObject request) {
        switch (kind) {
            case "order-done":
                order.addProperty("state", "COMPLETED");
                order.addProperty("completedAt", Store.now());
                break;
            case "order-reject":
                order.addProperty("state", "CANCELLED");
                order.addProperty("reason", Store.string(order, "_rejectReason"));
                break;
            case "order-negotiate": {
                JsonObject negotiation = request == null ? null : api.store().find("order-statuses/negotiations",
                        Store.string(request.getAsJsonObject("event"), "negotiation"));
                if (negotiation != null) {
                    for (String key : List.of("price", "currency", "location", "locationExact")) {
                        if (negotiation.has(key) && !negotiation.get(key).isJsonNull()) order.add(key, negotiation.get(key).deepCopy());
                    }
                    if (negotiation.has("dateEnd")) order.add("deadlineAt", negotiation.get("dateEnd").deepCopy());
                    negotiation.addProperty("acceptedAt", Store.now());
                }
                order.addProperty("state", "IN_PROGRESS");
                break;
            }
            case "order-restore":
                order.addProperty("state", "IN_PROGRESS");
                break;
            default:
                order.addProperty("isLead", false);
        }
    }

    /** Tells both sides of the order that it changed. */
    static void orderUpdated(SocketIo io, JsonObject order) {
        Store store = io.backend().store;
        JsonObject chat = chat(io.backend().api, order);
        io.emit(users(store, chat), null, "order-updated", Api.object("id", Store.integer(order, "id"),
                "orderId", Store.integer(order, "id"), "workspaceId", Store.integer(order, "_ws"),
                "reason", Store.string(order, "reason"), "isLead", Store.bool(order, "isLead"),
                "status", STATUS.getOrDefault(Store.string(order, "state"), "negotiation")));
    }

    // ---- chats and messages

    private void chats() {
        api.on("GET", ORDER + "chats/", call -> {
            JsonObject order = order(call);
            List<JsonObject> shown = new ArrayList<>();
            shown.add(chatShown(api, order, chat(api, order), call));
            return api.list(call, shown, false);
        });
        api.on("GET", CHAT, call -> {
            JsonObject order = order(call);
            return chatShown(api, order, chatOf(order, call), call);
        });
        api.on("GET", CHAT + "messages/", call -> messages(call));
        api.on("GET", ORDER + "chats/{chatId}/messages", call -> messages(call));
        api.on("GET", ORDER + "chats/{chatId}/attachments", call -> {
            JsonObject chat = chatOf(order(call), call);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject message : store.where("order-statuses/chats/messages", Api.field("chatId", Store.string(chat, "id")))) {
                JsonObject files = Api.object("file", true, "fileList", message.get("fileList").deepCopy());
                Shapes.files(api, files);
                if (files.getAsJsonArray("fileList").size() > 0) shown.add(files);
            }
            return api.list(call, shown, false);
        });
        // the contractor of an order whose customer has no account yet invites the customer by SMS
        api.on("POST", WEB + "customer-notify/", call -> {
            JsonObject order = order(call);
            String phone = Store.string(call.body(), "phone");
            if (phone == null || phone.isBlank()) throw new Failure(400, "The customer's phone number is required.");
            store.add("outbox", Api.object("kind", "order-invitation", "via", "sms", "to", phone, "order", Store.integer(order, "id"),
                    "_ws", call.wid()));
            return null;
        });
        // ... or goes on with the order without the customer: it becomes an extended order
        api.on("PUT", WEB + "convert-extended/", call -> {
            JsonObject order = order(call);
            order.addProperty("isExtended", true);
            orderUpdated(api.backend().socketIo, order);
            return Orders.v1(api, order, call);
        });
        // the customer settles on the contractor of the chat
        api.on("POST", ORDER + "deal-set/", call -> {
            JsonObject order = order(call);
            JsonObject me = call.me();
            if (me == null || !String.valueOf(Store.integer(me, "id")).equals(customer(order))) {
                throw new Failure(403, "Only the customer chooses the contractor.");
            }
            order.addProperty("isDealSet", true);
            orderUpdated(api.backend().socketIo, order);
            return null;
        });
    }

    private JsonObject chatOf(JsonObject order, Call call) {
        JsonObject chat = chat(api, order);
        if (!call.param("chatId").equals(Store.string(chat, "id"))) throw new Failure(404, "Not found.");
        return chat;
    }

    /** The chat as ChatResponseDto reads it; its counterpart is the other side of the order. */
    static JsonObject chatShown(Api api, JsonObject order, JsonObject chat, Call call) {
        JsonObject out = api.show("chats", chat, call);
        JsonObject me = call == null ? null : call.me();
        String other = me != null && String.valueOf(Store.integer(me, "id")).equals(Store.string(order, "contractorEmployee"))
                ? customer(order) : Store.string(order, "contractorEmployee");
        JsonObject counterpart = api.personById(other);
        out.getAsJsonObject("chat").add("counterpart", Shapes.orNull(counterpart));
        out.add("counterpart", Shapes.orNull(counterpart));
        return out;
    }

    private Object messages(Call call) {
        JsonObject order = order(call);
        JsonObject chat = chatOf(order, call);
        List<JsonObject> shown = new ArrayList<>();
        List<JsonObject> messages = store.where("order-statuses/chats/messages", Api.field("chatId", Store.string(chat, "id")));
        messages.sort((a, b) -> Store.integer(b, "id") - Store.integer(a, "id"));
        String eventType = call.query("event_type");
        for (JsonObject message : messages) {
            JsonElement event = message.get("event");
            if (eventType != null && (event == null || !event.isJsonObject() || !eventType.equals(Store.string(event.getAsJsonObject(), "type")))) continue;
            shown.add(Events.message(api, message));
        }
        call.request.query.remove("event_type");
        call.request.query.remove("with_event");
        return api.list(call, shown, false);
    }
}

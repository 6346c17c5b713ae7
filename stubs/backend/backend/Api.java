/*
 * Stands in for the backend's REST API and its storage server: the paths of the app's Retrofit
 * services and Ktor resources, over the in-memory Store. A few routes carry the logic the app
 * relies on (accounts and tokens, workspaces and their employees, tasks, orders, storage); every
 * other path is served by one generic rule: /{collection}/ lists and creates, /{collection}/{id}/
 * reads, changes and deletes, /{collection}/{id}/{action}/ changes the item, and nested
 * collections belong to their parent item. Shapes answers as the app's DTOs read them.
 */
package backend;

import backend.Backend.Request;
import backend.Backend.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Names of the app's permission flags; the creator of a workspace holds them all. */
    private static final String PERMISSIONS = "acceptWorkspaceAction changeWorkspaceAdmin changeWorkspaceCategories"
            + " changeWorkspaceOwnerDismiss changeWorkspaceOwnerMove changeWorkspaceRegions createChildDepartment"
            + " createContact createLazyOrder createOrder createProject createResponse createTask createWorkspacePrice"
            + " editWorkspace editWorkspaceController inviteSubordinate inviteSuperior moveDepartments"
            + " removeWorkspaceContact viewDismissedEmployees admin owner changeEmployeeCategories changeEmployeeRegions"
            + " changeEmployeeRole dismissEmployee editEmployee firstSupervisor mainSupervisor moveEmployee supervisor"
            + " viewProfileFull completeProject deleteProject editProject viewProject addTaskEstimate addTaskMember"
            + " addTaskWorklog cancelTask changeTaskApprovingManager changeTaskAuthor changeTaskController"
            + " changeTaskResponsible changeTaskStatus createCommentTask createRelation createSubTask deleteCommentTask"
            + " deleteRelation deleteTask deleteTaskEstimate deleteTaskMember deleteTaskSelfWorklog deleteTaskWorklog"
            + " updateCommentTask updateTask updateTaskEstimate updateTaskSelfWorklog updateTaskWorklog viewTask"
            + " canViewContactCompany canArchiveContact canChangeResponsibleContact canCreateOrder canCreateTask"
            + " canEditContact canEditContactCompany canFullRestoreContact canRemoveContact canSendMessage"
            + " canShareContact canUpdateContact canUpdateContactCompany canViewContact canViewContactInList"
            + " canComment canViewContactHistory canViewTasksInContact canUpdateChannel canUpdateChannelResponsible"
            + " canViewChannel canArchiveChannelChat canReceiveChatSoundNotification canUpdateChannelChat"
            + " canUpdateChannelChatResponsible canViewChannelChat canAcceptCompleteOrderRequest"
            + " canAcceptMoveLeadRequest canAcceptNegotiationRequest canAddOrderWorklog canArchiveOrder"
            + " canChangeOrderAssignee canChangeOrderContractor canCreateCompleteOrderRequest"
            + " canCreateConvertOrderRequest canCreateMoveLeadRequest canCreateNegotiationRequest"
            + " canCreateOrderFeedback canCreateOrderResponse canDeleteLazyOrder canDeleteOrder canDeleteOrderWorklog"
            + " canPickOrderContractor canSentOrderChatMessage canUpdateOrder canUpdateOrderMember"
            + " canUpdateOrderWorklog canViewLazyOrder canViewOrderStatus canAssignMember canAssignRelation"
            + " canChangeResponsible canChangeSignatory canCopyOrder canViewOrder addAssetCategory"
            + " changeAssetCategory changeAssetResponsible createAssetComment deleteAsset deleteAssetCategory editAsset"
            + " editAssetCategory shareAsset viewAsset viewAssetComment canSaveCopy commentAttachment deleteAttachment"
            + " deleteVersion editAttachment makeCopy moveToTrashAttachment relViewAttachment restoreAttachmentVersion"
            + " unlink updateAttachment viewAttachment";

    /** The flags of an employee's own permissions. */
    private static final String EMPLOYEE_PERMISSIONS = "admin owner changeEmployeeCategories changeEmployeeRegions"
            + " changeEmployeeRole dismissEmployee editEmployee firstSupervisor mainSupervisor moveEmployee supervisor viewProfileFull";

    /** Path words after an item that change the item rather than name a nested collection. */
    private static final Set<String> ACTIONS = Set.of("favorite-set", "transitions", "archive", "restore", "to-trash",
            "delete-from", "completed", "complete", "activate", "accept", "notify", "controller", "responsible",
            "manager", "estimate", "rename", "set-actual", "agreement-action", "convert-extended", "customer-notify",
            "deal-set", "bench", "dismiss", "cancel", "reopen", "change", "signatory", "add-tasks", "copy", "save",
            "create-public-contract", "join", "response", "feedback");

    /** Lists the app reads as a bare JSON array rather than a page. */
    private static final Set<String> BARE_LISTS = Set.of("co-responsibles", "agreement-steps", "list-actions",
            "history", "data-files", "workspace-price-list/history");

    private final Backend backend;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] template;
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.template = segments(template);
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request as the handlers see it: its path parameters, body and caller. */
    final class Call {
        final Request request;
        final Map<String, String> params = new HashMap<>();
        JsonObject user;
        JsonElement body = JsonNull.INSTANCE;

        Call(Request request) {
            this.request = request;
        }

        String param(String name) {
            return params.get(name);
        }

        Integer wid() {
            String wid = params.containsKey("wid") ? params.get("wid") : params.get("ws");
            return wid == null ? null : Integer.valueOf(wid);
        }

        JsonObject body() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String query(String name) {
            return request.query(name);
        }

        /** The caller's employee record in the workspace of the path. */
        JsonObject me() {
            return wid() == null || user == null ? null : employeeOf(wid(), Store.integer(user, "id"));
        }
    }

    /** An error answer: 400s name the field (or nonFieldErrors) with a list of messages. */
    static final class Failure extends RuntimeException {
        final int status;
        final String field;
        final String detail;

        Failure(int status, String detail) {
            this(status, status == 400 ? "nonFieldErrors" : "detail", detail);
        }

        Failure(int status, String field, String detail) {
            super(detail);
            this.status = status;
            this.field = field;
            this.detail = detail;
        }
    }

    Api(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        Settings.register(this);
        Accounts.register(this);
        Work.register(this);
    }

    Store store() {
        return store;
    }

    Backend backend() {
        return backend;
    }

    void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    void open(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    Response handle(Request request) {
        Call call = new Call(request);
        call.body = parseBody(request);
        call.user = userOf(request.header("authorization"));
        String[] path = segments(request.path);
        try {
            synchronized (store) {
                for (Route route : routes) {
                    if (!route.method.equals(request.method) || !matches(route.template, path, call.params)) continue;
                    if (!route.open && call.user == null) return unauthorized();
                    return answer(route.handler.handle(call), request.method);
                }
                call.params.clear();
                if (call.user == null) return unauthorized();
                return answer(generic(call, path), request.method);
            }
        } catch (Failure failure) {
            JsonObject error = new JsonObject();
            if (failure.field.equals("detail")) error.addProperty("detail", failure.detail);
            else {
                JsonArray messages = new JsonArray();
                messages.add(failure.detail);
                error.add(failure.field, messages);
            }
            Response response = Response.json(failure.status, error.toString());
            if (failure.status == 401) response.headers.put("WWW-Authenticate", "Bearer realm=\"api\"");
            return response;
        }
    }

    private static Response unauthorized() {
        Response response = Response.json(401, "{\"detail\":\"Authentication credentials were not provided or are not valid.\"}");
        response.headers.put("WWW-Authenticate", "Bearer realm=\"api\"");
        return response;
    }

    private static Response answer(Object result, String method) {
        if (result instanceof Response) return (Response) result;
        if (result == null || result instanceof JsonNull) return Response.empty(204);
        if (result instanceof String) return Response.json(200, GSON.toJson((String) result));
        return Response.json("POST".equals(method) ? 201 : 200, GSON.toJson((JsonElement) result));
    }

    // ---- tokens and users

    String issueToken(int userId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, userId);
        return token;
    }

    void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The user that an "Authorization: JWT x" or "Bearer x" header, or a bare token, names. */
    JsonObject userOf(String authorization) {
        if (authorization == null) return null;
        String token = authorization.trim();
        int space = token.indexOf(' ');
        if (space > 0) token = token.substring(space + 1).trim();
        Integer userId = tokens.get(token);
        return userId == null ? null : store.find("users", userId);
    }

    JsonObject employeeOf(int workspaceId, Integer userId) {
        return userId == null ? null : store.first("employees", e -> Store.integer(e, "_ws") == workspaceId
                && userId.equals(Store.integer(e, "userId")) && !Store.bool(e, "isDismissed"));
    }

    // ---- shapes

    static JsonObject permissions() {
        return permissions(PERMISSIONS);
    }

    static JsonObject permissions(String names) {
        JsonObject permissions = new JsonObject();
        for (String name : names.split(" ")) permissions.addProperty(name, true);
        return permissions;
    }

    /** The item as the app reads it: own keys only, with the references it expects as objects. */
    JsonObject show(String kind, JsonObject item, Call call) {
        JsonObject out = visible(item).getAsJsonObject();
        if (!out.has("permissions") && Shapes.WITH_PERMISSIONS.contains(kind)) out.add("permissions", permissions());
        return Shapes.shape(this, kind, item, out, call);
    }

    /** A copy without the server's own "_" keys, at every depth. */
    static JsonElement visible(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) out.add(visible(item));
            return out;
        }
        if (!element.isJsonObject()) return element.deepCopy();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith("_") || key.equals("_links") || key.equals("_embedded")) out.add(key, visible(entry.getValue()));
        }
        return out;
    }

    /** An employee as every DTO of a person reads it, with the user's own name and contacts. */
    JsonObject person(JsonObject employee) {
        if (employee == null) return null;
        JsonObject user = store.find("users", Store.integer(employee, "userId"));
        JsonObject workspace = store.find("workspaces", Store.integer(employee, "_ws"));
        JsonObject out = visible(employee).getAsJsonObject();
        for (String key : List.of("firstName", "lastName", "middleName", "email", "phone", "avatarFile", "lastSeenAt")) {
            if (user != null && user.has(key) && (!out.has(key) || out.get(key).isJsonNull())) out.add(key, user.get(key).deepCopy());
        }
        for (String key : List.of("firstName", "lastName", "phone", "position", "email")) {
            if (!out.has(key) || out.get(key).isJsonNull()) out.addProperty(key, "");
        }
        if (workspace != null) {
            out.addProperty("workspace", Store.integer(workspace, "id"));
            out.addProperty("workspaceId", Store.integer(workspace, "id"));
            out.addProperty("workspaceTitle", Store.string(workspace, "title"));
            out.addProperty("isIndividual", Store.bool(workspace, "isIndividual"));
        }
        if (!out.has("permissions")) out.add("permissions", permissions(EMPLOYEE_PERMISSIONS));
        for (String key : List.of("ratingCustomer", "ratingContractor")) if (!out.has(key)) out.addProperty(key, 0.0);
        if (!out.has("currency")) out.addProperty("currency", "BYN");
        return out;
    }

    JsonObject personById(Object employeeId) {
        return employeeId == null ? null : person(store.find("employees", employeeId));
    }

    // ---- lists

    /** Filters, orders and pages items as the app's list calls ask. */
    JsonElement list(Call call, List<JsonObject> shown, boolean bare) {
        List<JsonObject> items = shown.stream().filter(item -> matchesQuery(call.request, item)).collect(Collectors.toList());
        String ordering = call.query("ordering");
        if (ordering != null && !ordering.isEmpty()) {
            String field = camel(ordering.replaceFirst("^-", "").split(",")[0]);
            Comparator<JsonObject> comparator = Comparator.comparing(item -> String.valueOf(Store.string(item, field)));
            items.sort(ordering.startsWith("-") ? comparator.reversed() : comparator);
        }
        JsonArray results = new JsonArray();
        if (bare) {
            items.forEach(results::add);
            return results;
        }
        int limit = number(call, items.size(), "limit", "page_size", "pageSize", "size", "per_page");
        int offset = number(call, -1, "offset");
        if (offset < 0) offset = Math.max(0, number(call, 1, "page") - 1) * Math.max(limit, 1);
        for (int i = offset; i < Math.min(items.size(), offset + Math.max(limit, 0)); i++) results.add(items.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("count", items.size());
        page.add("next", offset + limit < items.size() ? new JsonPrimitive(backend.url() + call.request.path.substring(1)
                + "?limit=" + limit + "&offset=" + (offset + limit)) : JsonNull.INSTANCE);
        page.add("previous", offset > 0 ? new JsonPrimitive(backend.url() + call.request.path.substring(1)
                + "?limit=" + limit + "&offset=" + Math.max(0, offset - limit)) : JsonNull.INSTANCE);
        page.add("results", results);
        return page;
    }

    private static int number(Call call, int fallback, String... names) {
        for (String name : names) {
            String value = call.query(name);
            if (value != null && value.matches("\\d+")) return Integer.parseInt(value);
        }
        return fallback;
    }

    private static final Set<String> NOT_FILTERS = Set.of("limit", "offset", "page", "pageSize", "size", "perPage",
            "ordering", "format", "access", "t", "excludeBench", "exclude", "excludeSelf", "moduleSystem");

    private static final String NUMBER = "-?\\d+(\\.\\d+)?";

    /** A query parameter filters on the field of the same name; search looks in the item's text. */
    static boolean matchesQuery(Request request, JsonObject item) {
        for (Map.Entry<String, List<String>> entry : request.query.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue().isEmpty() ? "" : entry.getValue().get(entry.getValue().size() - 1);
            String key = camel(name.split("__")[0]);
            String op = name.contains("__") ? name.substring(name.indexOf("__") + 2) : "";
            // a calendar record belongs to the period it overlaps: it ends after its start and starts before its end
            if (request.path.contains("/calendar/record-attendees") && (key.equals("dateStart") || key.equals("dateEnd"))) {
                op = key.equals("dateStart") ? "gte" : "lte";
                key = key.equals("dateStart") ? "dateEnd" : "dateStart";
            }
            java.util.regex.Matcher suffix = java.util.regex.Pattern.compile("(.+)(Gte|Lte|Gt|Lt)$").matcher(key);
            if (op.isEmpty() && !item.has(key) && suffix.matches()) {
                key = suffix.group(1);
                op = suffix.group(2).toLowerCase(Locale.ROOT);
            }
            if (NOT_FILTERS.contains(key) || value == null) continue;
            if (key.equals("search") || key.equals("query") || key.equals("q")) {
                if (!value.isEmpty() && !item.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) return false;
                continue;
            }
            if (value.isEmpty()) continue;
            JsonElement field = item.get(key);
            if (field == null && key.endsWith("Id")) field = item.get(key.substring(0, key.length() - 2));
            if (field == null || field.isJsonNull()) {
                if (op.equals("isnull")) {
                    if (value.equals("false")) return false;
                } else if (value.equals("true")) return false;
                continue;
            }
            if (op.equals("isnull")) {
                if (value.equals("true")) return false;
                continue;
            }
            if (op.equals("gte") || op.equals("lte") || op.equals("gt") || op.equals("lt")) {
                String text = iso(Store.string(item, key));
                String bound = iso(value);
                int length = Math.min(text.length(), bound.length());
                // numbers (prices) by their value, dates and texts by their leading characters
                int compare = text.matches(NUMBER) && bound.matches(NUMBER) ? Double.compare(Double.parseDouble(text), Double.parseDouble(bound))
                        : text.substring(0, length).compareTo(bound.substring(0, length));
                if ((op.equals("gte") && compare < 0) || (op.equals("lte") && compare > 0)
                        || (op.equals("gt") && compare <= 0) || (op.equals("lt") && compare >= 0)) return false;
                continue;
            }
            if (op.equals("icontains") || op.equals("contains")) {
                if (!field.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) return false;
                continue;
            }
            List<String> wanted = Arrays.asList(value.split(","));
            if (!valuesOf(field).stream().anyMatch(wanted::contains)) return false;
        }
        return true;
    }

    /** A date as the app sends it in queries ("dd.MM.yyyy[ HH:mm]" or ISO) in ISO order. */
    static String iso(String date) {
        java.util.regex.Matcher dotted = java.util.regex.Pattern.compile("(\\d{2})\\.(\\d{2})\\.(\\d{4})(?:[ T](\\d{2}:\\d{2}(?::\\d{2})?))?").matcher(date);
        if (!dotted.matches()) return date;
        return dotted.group(3) + "-" + dotted.group(2) + "-" + dotted.group(1) + (dotted.group(4) == null ? "" : "T" + dotted.group(4));
    }

    private static List<String> valuesOf(JsonElement field) {
        List<String> values = new ArrayList<>();
        if (field.isJsonArray()) {
            for (JsonElement element : field.getAsJsonArray()) values.addAll(valuesOf(element));
        } else if (field.isJsonObject()) {
            JsonObject object = field.getAsJsonObject();
            for (String key : List.of("id", "uuid", "value", "key")) if (object.has(key)) values.add(Store.string(object, key));
        } else if (field.isJsonPrimitive()) {
            JsonObject holder = new JsonObject();
            holder.add("v", field);
            values.add(Store.string(holder, "v"));
        }
        return values;
    }

    // ---- the generic rule

    /** The collections that one record is known under in several paths. */
    private static String alias(String name) {
        switch (name) {
            case "order-statuses/web":
            case "orders/order-statuses":
                return "order-statuses";
            case "channels-chats/uuid":
                return "channels-chats";
            case "contacts-companies/search":
                return "contacts-companies";
            case "order-chats":
                return "order-statuses/chats";
            default:
                return name;
        }
    }

    /** Resolves a path into (collection, id) pairs after its version and workspace. */
    static final class Target {
        Integer wid;
        String version = "v1";
        final List<String> names = new ArrayList<>();
        final List<String> ids = new ArrayList<>();
    }

    static Target target(String[] path) {
        Target target = new Target();
        int i = 0;
        if (i < path.length && path[i].equals("api")) i++;
        if (i < path.length && path[i].matches("v\\d+")) target.version = path[i++];
        if (i < path.length && path[i].matches("\\d+")) target.wid = Integer.valueOf(path[i++]);
        StringBuilder name = new StringBuilder();
        for (; i < path.length; i++) {
            if (isId(path[i]) && name.length() > 0) {
                target.names.add(alias(name.toString()));
                target.ids.add(path[i]);
                name.setLength(0);
            } else {
                if (name.length() > 0) name.append('/');
                name.append(path[i]);
            }
        }
        if (name.length() > 0) {
            target.names.add(alias(name.toString()));
            target.ids.add(null);
        }
        return target;
    }

    static boolean isId(String segment) {
        return segment.matches("\\d+") || segment.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    }

    /** The collection key of the first n levels of a target, e.g. "tasks/comments". */
    static String collection(Target target, int n) {
        return String.join("/", target.names.subList(0, n));
    }

    /** The parent key of level n, e.g. "tasks/3", with the parents' own ids. */
    private String parentKey(Target target, int n, Call call) {
        StringBuilder key = new StringBuilder();
        for (int level = 0; level < n; level++) {
            JsonObject parent = findIn(collection(target, level + 1), target, level, call);
            if (parent == null) throw new Failure(404, "Not found.");
            if (key.length() > 0) key.append('/');
            key.append(target.names.get(level)).append('/').append(Store.string(parent, "id"));
        }
        return key.toString();
    }

    private JsonObject findIn(String collection, Target target, int level, Call call) {
        String parent = level == 0 ? "" : parentKey(target, level, call);
        String id = target.ids.get(level);
        boolean nested = level == 0 && target.names.get(0).contains("/");
        return store.first(collection, item -> (id.equals(Store.string(item, "id")) || id.equals(Store.string(item, "uuid")))
                && (nested || parent.equals(Store.string(item, "_parent") == null ? "" : Store.string(item, "_parent")))
                && (target.wid == null || Store.integer(item, "_ws") == null || target.wid.equals(Store.integer(item, "_ws"))));
    }

    /** The stored item a path like /v1/{wid}/tasks/{id}/ names, or 404. */
    JsonObject item(String path, Call call) {
        Target target = target(segments(path));
        JsonObject item = findIn(collection(target, target.names.size()), target, target.names.size() - 1, call);
        if (item == null) throw new Failure(404, "Not found.");
        return item;
    }

    /** Records a new item of a collection, owned by the caller, in the workspace of the path. */
    JsonObject create(String collection, JsonObject body, Call call, String parent) {
        JsonObject item = body.deepCopy();
        item.remove("id");
        if (call.wid() != null) item.addProperty("_ws", call.wid());
        if (parent != null && !parent.isEmpty()) item.addProperty("_parent", parent);
        if (call.user != null) item.addProperty("_owner", Store.integer(call.user, "id"));
        JsonObject me = call.me();
        if (me != null) item.addProperty("_author", Store.integer(me, "id"));
        return store.add(collection, item);
    }

    List<JsonObject> children(String collection, Integer wid, String parent) {
        return store.where(collection, item -> (wid == null || Store.integer(item, "_ws") == null || wid.equals(Store.integer(item, "_ws")))
                && (parent.isEmpty() ? Store.string(item, "_parent") == null : parent.equals(Store.string(item, "_parent"))));
    }

    JsonElement showAll(String kind, List<JsonObject> items, Call call) {
        List<JsonObject> shown = new ArrayList<>();
        items.sort(Comparator.comparing((JsonObject item) -> Store.integer(item, "id")).reversed());
        for (JsonObject item : items) shown.add(show(kind, item, call));
        return list(call, shown, BARE_LISTS.contains(kind));
    }

    private Object generic(Call call, String[] path) {
        Target target = target(path);
        if (target.names.isEmpty()) throw new Failure(404, "Not found.");
        if (target.wid != null) call.params.put("wid", target.wid.toString());
        int last = target.names.size() - 1;
        String name = target.names.get(last);
        String method = call.request.method;
        if (target.ids.get(last) != null) {
            JsonObject item = findIn(collection(target, last + 1), target, last, call);
            if (item == null) throw new Failure(404, "Not found.");
            switch (method) {
                case "GET":
                    return show(name, item, call);
                case "DELETE":
                    store.remove(collection(target, last + 1), item);
                    return null;
                default:
                    Store.merge(item, call.body());
                    return show(name, item, call);
            }
        }
        if (last > 0 && ACTIONS.contains(name) && !method.equals("GET")) {
            JsonObject item = findIn(collection(target, last), target, last - 1, call);
            if (item == null) throw new Failure(404, "Not found.");
            act(name, item, call.body());
            return show(target.names.get(last - 1), item, call);
        }
        String collection = collection(target, last + 1);
        if (method.equals("GET")) {
            String parent;
            try {
                parent = parentKey(target, last, call);
            } catch (Failure missing) {
                return list(call, new ArrayList<>(), BARE_LISTS.contains(name));
            }
            return showAll(name, children(collection, target.wid, parent), call);
        }
        String parent = parentKey(target, last, call);
        switch (method) {
            case "POST":
                if (call.body.isJsonArray()) {
                    JsonArray created = new JsonArray();
                    for (JsonElement element : call.body.getAsJsonArray()) {
                        JsonObject body = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
                        if (!element.isJsonObject()) body.add("value", element);
                        created.add(show(name, create(collection, body, call, parent), call));
                    }
                    return created;
                }
                return show(name, create(collection, call.body(), call, parent), call);
            case "DELETE":
                return null;
            default:
                return call.body;
        }
    }

    /** What an action word does to the item it is posted to. */
    static void act(String action, JsonObject item, JsonObject body) {
        switch (action) {
            case "favorite-set":
                item.addProperty("isFavorite", body.has("isFavorite") ? Store.bool(body, "isFavorite") : !Store.bool(item, "isFavorite"));
                break;
            case "archive":
                item.addProperty("isArchived", true);
                break;
            case "restore":
                item.addProperty("isArchived", false);
                item.addProperty("isDeleted", false);
                item.addProperty("isTrash", false);
                break;
            case "to-trash":
                item.addProperty("isTrash", true);
                break;
            case "delete-from":
                item.addProperty("isDeleted", true);
                break;
            case "rename": {
                // The new name comes without the extension; the stored file keeps its own.
                String title = Store.string(item, "title");
                String extension = title != null && title.lastIndexOf('.') > 0 ? title.substring(title.lastIndexOf('.')) : "";
                item.addProperty("title", Store.string(body, "title") + extension);
                break;
            }
            case "completed":
            case "complete":
                item.addProperty("isCompleted", true);
                item.addProperty("completedAt", Store.now());
                break;
            case "activate":
                item.addProperty("isActive", true);
                item.addProperty("status", "active");
                break;
            case "accept":
                item.addProperty("isAccepted", true);
                break;
            case "bench":
                item.addProperty("isBench", true);
                break;
            case "dismiss":
                item.addProperty("isDismissed", true);
                item.addProperty("isActive", false);
                break;
            default:
                break;
        }
        JsonObject changes = body.deepCopy();
        changes.remove("isFavorite");
        Store.merge(item, changes);
    }

    // ---- request parsing

    static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private static boolean matches(String[] template, String[] path, Map<String, String> params) {
        if (template.length != path.length) return false;
        Map<String, String> found = new LinkedHashMap<>();
        for (int i = 0; i < template.length; i++) {
            if (template[i].startsWith("{")) found.put(template[i].substring(1, template[i].length() - 1), path[i]);
            else if (!template[i].equals(path[i])) return false;
        }
        params.putAll(found);
        return true;
    }

    private static JsonElement parseBody(Request request) {
        if (request.body.length == 0) return JsonNull.INSTANCE;
        String type = String.valueOf(request.header("content-type")).toLowerCase(Locale.ROOT);
        if (type.contains("x-www-form-urlencoded")) {
            Map<String, List<String>> form = new LinkedHashMap<>();
            Request.parseForm(request.bodyText().replace("+", "%20"), form);
            JsonObject body = new JsonObject();
            form.forEach((key, values) -> {
                String value = values.get(values.size() - 1);
                if (value.equals("true") || value.equals("false")) body.addProperty(camel(key), Boolean.valueOf(value));
                else body.addProperty(camel(key), value);
            });
            return body;
        }
        if (type.contains("multipart/")) return Multipart.parse(request, type);
        try {
            return camelKeys(JsonParser.parseString(request.bodyText()));
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    static String camel(String key) {
        if (key.startsWith("_") || !key.contains("_")) return key;
        StringBuilder out = new StringBuilder();
        boolean upper = false;
        for (char c : key.toCharArray()) {
            if (c == '_') upper = out.length() > 0;
            else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }

    static JsonElement camelKeys(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) out.add(camelKeys(item));
            return out;
        }
        if (!element.isJsonObject()) return element;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            out.add(camel(entry.getKey()), camelKeys(entry.getValue()));
        }
        return out;
    }

    static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            String key = (String) pairs[i];
            if (value == null) object.add(key, JsonNull.INSTANCE);
            else if (value instanceof JsonElement) object.add(key, (JsonElement) value);
            else if (value instanceof Number) object.addProperty(key, (Number) value);
            else if (value instanceof Boolean) object.addProperty(key, (Boolean) value);
            else object.addProperty(key, value.toString());
        }
        return object;
    }

    static Predicate<JsonObject> field(String key, Object value) {
        return item -> value != null && value.toString().equals(Store.string(item, key));
    }
}

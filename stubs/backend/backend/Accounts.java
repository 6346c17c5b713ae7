/*
 * Stands in for the backend's accounts side: sign-up, JWT log-in and refresh, the user's own
 * profile, workspaces and their employees, invitations and join requests, the reference lists
 * (countries and currencies from the JDK's own tables), and the storage server (auth, chunked
 * upload, rename, download). Mails the real server would send (activation, password reset, e-mail
 * change, support messages passed on to the support team) are kept in the "outbox" collection
 * instead.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import backend.Backend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Accounts {

    private final Api api;
    private final Store store;
    private final Map<String, ByteArrayOutputStream> files = new HashMap<>();

    private Accounts(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Accounts accounts = new Accounts(api);
        accounts.auth();
        accounts.workspaces();
        accounts.employees();
        accounts.reference();
        accounts.storage();
    }

    // ---- sign-up, tokens and the user's own profile

    private void auth() {
        api.open("POST", "/v1/auth/users/create/", call -> {
            JsonObject body = call.body();
            String email = required(body, "email").trim().toLowerCase(Locale.ROOT);
            String password = required(body, "password");
            JsonObject existing = userByEmail(email);
            if (existing != null && Store.string(existing, "_activationToken") != null) {
                throw new Failure(400, "isActive", "This account is not activated yet: follow the link in the activation mail.");
            }
            if (existing != null) throw new Failure(400, "email", "A user with this e-mail already exists.");
            JsonObject user = store.add("users", Api.object("email", email, "_password", password,
                    "firstName", null, "lastName", null, "middleName", null, "phone", null, "googleEmail", null,
                    "avatarFile", null, "agreementAcceptedAt", null, "isActive", true, "activatedAt", null,
                    "isRegistrationCompleted", false, "isRegistrationCompanyCompleted", false,
                    "_activationToken", Store.uuid(), "_promoCode", body.get("promoCode")));
            mail(user, "activation", Store.string(user, "_activationToken"));
            joinInvitedWorkspaces(user);
            return tokens(user);
        });
        api.open("POST", "/v1/jwt/create/", call -> {
            JsonObject user = userByEmail(String.valueOf(Store.string(call.body(), "email")).trim().toLowerCase(Locale.ROOT));
            if (user == null || !String.valueOf(Store.string(call.body(), "password")).equals(Store.string(user, "_password"))
                    || !Store.bool(user, "isActive")) {
                throw new Failure(401, "No active account found with the given credentials");
            }
            return tokens(user);
        });
        api.open("POST", "/v1/jwt/refresh/", call -> {
            String refresh = Store.string(call.body(), "refresh");
            JsonObject user = refresh == null ? null : store.first("users", Api.field("_refresh", refresh));
            if (user == null) throw new Failure(401, "Token is invalid or expired");
            return tokens(user);
        });
        api.open("POST", "/v1/auth/users/activate/", call -> {
            JsonObject user = store.find("users", Store.string(call.body(), "uid"));
            if (user == null || !String.valueOf(Store.string(user, "_activationToken")).equals(Store.string(call.body(), "token"))) {
                throw new Failure(400, "token", "Invalid token for given user.");
            }
            user.addProperty("isActive", true);
            user.addProperty("activatedAt", Store.now());
            user.remove("_activationToken");
            return tokens(user);
        });
        api.open("POST", "/v1/auth/users/activation-resend/", call -> {
            JsonObject user = userByEmail(String.valueOf(Store.string(call.body(), "email")).trim().toLowerCase(Locale.ROOT));
            if (user != null && Store.string(user, "_activationToken") != null) mail(user, "activation", Store.string(user, "_activationToken"));
            return null;
        });
        api.open("POST", "/v1/auth/password/reset/", call -> {
            JsonObject user = userByEmail(String.valueOf(Store.string(call.body(), "email")).trim().toLowerCase(Locale.ROOT));
            if (user == null) throw new Failure(400, "email", "User with given email does not exist.");
            user.addProperty("_resetToken", Store.uuid());
            mail(user, "password-reset", Store.string(user, "_resetToken"));
            return null;
        });
        api.open("POST", "/v1/auth/password/reset/confirm/", call -> {
            JsonObject user = store.find("users", Store.string(call.body(), "uid"));
            if (user == null || Store.string(user, "_resetToken") == null
                    || !Store.string(user, "_resetToken").equals(Store.string(call.body(), "token"))) {
                throw new Failure(400, "token", "Invalid token for given user.");
            }
            user.addProperty("_password", required(call.body(), "newPassword"));
            user.remove("_resetToken");
            return null;
        });
        api.open("POST", "/v1/auth/google/token-to-jwt/", call -> {
            // Both Google endpoints, this one and oauth2-add below, always answer 400 in this stub
            // and read nothing from the request, so no Google account can sign in or be linked
            // here, while the backend serves these paths for Google sign-in.
            throw new Failure(400, "Google sign-in is not available on this server.");
        });
        api.on("POST", "/v1/auth/google/oauth2-add/", call -> {
            throw new Failure(400, "Google sign-in is not available on this server.");
        });
        api.on("POST", "/v1/auth/confirm-email/", call -> {
            String token = Store.string(call.body(), "token");
            JsonObject user = token == null ? null : store.first("users", Api.field("_emailToken", token));
            if (user == null) throw new Failure(400, "token", "Invalid token.");
            user.addProperty("email", Store.string(user, "_newEmail"));
            user.remove("_emailToken");
            return tokens(user);
        });
        api.on("POST", "/v1/auth/password/", call -> {
            checkPassword(call);
            call.user.addProperty("_password", required(call.body(), "newPassword"));
            return null;
        });
        api.on("POST", "/v1/auth/email/", call -> {
            checkPassword(call);
            String email = required(call.body(), "newEmail").trim().toLowerCase(Locale.ROOT);
            if (userByEmail(email) != null) throw new Failure(400, "newEmail", "A user with this e-mail already exists.");
            call.user.addProperty("_newEmail", email);
            call.user.addProperty("_emailToken", Store.uuid());
            mail(call.user, "email-change", Store.string(call.user, "_emailToken"));
            return null;
        });
        api.on("GET", "/v1/auth/me/", call -> me(call.user));
        api.on("PATCH", "/v1/auth/me/", call -> {
            JsonObject changes = call.body().deepCopy();
            for (String key : List.of("id", "email", "password", "isActive")) changes.remove(key);
            if (changes.has("avatarFile") && changes.get("avatarFile").isJsonObject()) {
                changes.add("avatarFile", image(changes.getAsJsonObject("avatarFile")));
            }
            Store.merge(call.user, changes);
            return me(call.user);
        });
        api.on("DELETE", "/v1/auth/me/", call -> {
            store.remove("users", call.user);
            for (JsonObject employee : store.where("employees", Api.field("userId", Store.string(call.user, "id")))) {
                employee.addProperty("isDismissed", true);
                employee.addProperty("isActive", false);
            }
            return null;
        });
        api.on("POST", "/v1/auth/users/registration-complete/", call -> {
            JsonObject body = call.body();
            JsonObject changes = Api.object("firstName", required(body, "firstName"), "lastName", required(body, "lastName"),
                    "phone", required(body, "phone"), "isRegistrationCompleted", true);
            if (body.has("promoCode") && !body.get("promoCode").isJsonNull()) checkPromoCode(Store.string(body, "promoCode"));
            Store.merge(call.user, changes);
            return null;
        });
        api.on("POST", "/v1/auth/accept-agreement/", call -> {
            call.user.addProperty("agreementAcceptedAt", Store.now());
            return null;
        });
        api.on("POST", "/v1/promo-code/check/", call -> {
            checkPromoCode(Store.string(call.body(), "promoCode") != null ? Store.string(call.body(), "promoCode")
                    : Store.string(call.body(), "code"));
            return new JsonObject();
        });
        api.on("GET", "/v1/features/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject feature : store.all("features")) {
                JsonObject out = Api.object("id", Store.integer(feature, "id"), "featureName", Store.string(feature, "featureName"),
                        "isAccepted", store.first("features/accepted", f -> Store.string(feature, "id").equals(Store.string(f, "feature"))
                                && Store.string(f, "user").equals(Store.string(call.user, "id"))) != null);
                shown.add(out);
            }
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/features/", call -> {
            store.add("features/accepted", Api.object("feature", Store.integer(call.body(), "feature"), "user", Store.integer(call.user, "id")));
            return null;
        });
        api.on("GET", "/v1/devices/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject device : store.where("devices", Api.field("_owner", Store.string(call.user, "id")))) {
                shown.add(Api.visible(device).getAsJsonObject());
            }
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/devices/", call -> {
            store.where("devices", Api.field("registrationId", Store.string(call.body(), "registrationId")))
                    .forEach(device -> store.remove("devices", device));
            JsonObject device = call.body().deepCopy();
            device.addProperty("_owner", Store.integer(call.user, "id"));
            return Api.visible(store.add("devices", device));
        });
        api.open("POST", "/v1/support/message/", call -> {
            JsonObject body = call.body();
            JsonArray files = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> part : body.entrySet()) {
                if (!part.getValue().isJsonObject() || !part.getValue().getAsJsonObject().has("_data")) continue;
                JsonObject file = part.getValue().getAsJsonObject();
                files.add(Api.object("filename", Store.string(file, "filename"), "contentType", Store.string(file, "contentType"),
                        "size", Base64.getDecoder().decode(Store.string(file, "_data")).length));
            }
            store.add("outbox", Api.object("to", "support", "kind", "support-message", "from", required(body, "email"),
                    "name", Store.string(body, "name"), "phone", Store.string(body, "phone"),
                    "employeeId", Store.string(body, "employeeId"), "message", required(body, "message"), "files", files));
            return new JsonObject();
        });
        api.on("DELETE", "/v1/devices/{regId}/", call -> {
            store.where("devices", Api.field("registrationId", call.param("regId"))).forEach(device -> store.remove("devices", device));
            return null;
        });
    }

    private JsonObject userByEmail(String email) {
        return store.first("users", user -> email.equalsIgnoreCase(Store.string(user, "email")));
    }

    private JsonObject tokens(JsonObject user) {
        String refresh = api.issueToken(Store.integer(user, "id"));
        String old = Store.string(user, "_refresh");
        if (old != null) api.revokeToken(old);
        user.addProperty("_refresh", refresh);
        return Api.object("access", api.issueToken(Store.integer(user, "id")), "refresh", refresh);
    }

    private void checkPassword(Call call) {
        if (!String.valueOf(Store.string(call.body(), "currentPassword")).equals(Store.string(call.user, "_password"))) {
            throw new Failure(400, "currentPassword", "Invalid password.");
        }
    }

    private void checkPromoCode(String code) {
        if (code != null && !code.isEmpty() && store.first("promo-codes", Api.field("code", code)) == null) {
            throw new Failure(400, "promoCode", "Promo code not found.");
        }
    }

    private void mail(JsonObject user, String kind, String token) {
        store.add("outbox", Api.object("to", Store.string(user, "email"), "kind", kind,
                "uid", Store.string(user, "id"), "token", token));
    }

    private static String required(JsonObject body, String key) {
        String value = Store.string(body, key);
        if (value == null || value.isEmpty()) throw new Failure(400, key, "This field may not be blank.");
        return value;
    }

    JsonObject me(JsonObject user) {
        JsonObject out = Api.visible(user).getAsJsonObject();
        out.addProperty("userId", Store.integer(user, "id"));
        return out;
    }

    // ---- workspaces

    private void workspaces() {
        api.on("GET", "/v1/workspaces/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject employee : store.where("employees", Api.field("userId", Store.string(call.user, "id")))) {
                if (Store.bool(employee, "isDismissed")) continue;
                JsonObject workspace = store.find("workspaces", Store.integer(employee, "_ws"));
                if (workspace != null) shown.add(workspace(workspace, call.user));
            }
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/workspaces/", call -> {
            JsonObject body = call.body();
            String title = Store.string(body, "title");
            if (title == null || title.isBlank()) throw new Failure(400, "title", "This field may not be blank.");
            JsonObject workspace = body.deepCopy();
            workspace.addProperty("isActive", true);
            workspace.addProperty("isArchived", false);
            workspace.addProperty("isIndividual", Store.bool(body, "isIndividual"));
            workspace.addProperty("isNotVerified", Store.string(body, "vatNumber") == null || Store.bool(body, "notVerified"));
            workspace.addProperty("status", "active");
            workspace.addProperty("_owner", Store.integer(call.user, "id"));
            if (body.has("country") && body.get("country").isJsonPrimitive()) workspace.add("country", country(Store.integer(body, "country")));
            store.add("workspaces", workspace);
            JsonObject department = store.add("departments", Api.object("name", title, "type", "workspace", "parentId", null,
                    "managerId", null, "_ws", Store.integer(workspace, "id")));
            JsonObject employee = addEmployee(workspace, call.user, "owner");
            department.addProperty("managerId", Store.integer(employee, "id"));
            workspace.addProperty("_storagePassword", Store.uuid());
            return workspace(workspace, call.user);
        });
        api.on("GET", "/v1/workspaces/{id}/", call -> workspace(workspaceOf(call, "id"), call.user));
        api.on("PATCH", "/v1/workspaces/{id}/", call -> {
            JsonObject changes = call.body().deepCopy();
            if (changes.has("logoFile") && changes.get("logoFile").isJsonObject()) changes.add("logoFile", image(changes.getAsJsonObject("logoFile")));
            if (changes.has("country") && changes.get("country").isJsonPrimitive()) changes.add("country", country(Store.integer(changes, "country")));
            Team.checkRequisites(changes);
            // a company with its VAT number given is verified, as at its creation
            if (changes.has("vatNumber")) changes.addProperty("isNotVerified", Store.string(changes, "vatNumber") == null);
            return workspace(Store.merge(workspaceOf(call, "id"), changes), call.user);
        });
        api.on("POST", "/v1/workspaces/{id}/restore/", call -> {
            JsonObject workspace = workspaceOf(call, "id");
            workspace.addProperty("isArchived", false);
            return workspace(workspace, call.user);
        });
        api.on("POST", "/v1/workspaces/{id}/join/", call -> {
            JsonObject workspace = store.find("workspaces", call.param("id"));
            if (workspace == null) throw new Failure(404, "Not found.");
            JsonObject employee = api.employeeOf(Store.integer(workspace, "id"), Store.integer(call.user, "id"));
            if (employee == null) employee = addEmployee(workspace, call.user, "bench");
            return action(workspace, employee, "join", call.body());
        });
        api.on("POST", "/v1/workspaces/find-external/", call -> {
            String query = Shapes.firstString(call.body(), "query", "vatNumber", "title");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject workspace : store.all("workspaces")) {
                if (query != null && !query.isEmpty() && (query.equals(Store.string(workspace, "vatNumber"))
                        || String.valueOf(Store.string(workspace, "title")).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)))) {
                    JsonObject out = workspace(workspace, call.user);
                    out.addProperty("exists", true);
                    shown.add(out);
                }
            }
            return api.list(call, shown, false);
        });
        api.on("POST", "/v1/workspaces/vat-number/", call -> {
            String vat = Store.string(call.body(), "vatNumber");
            JsonObject workspace = store.first("workspaces", Api.field("vatNumber", vat));
            if (workspace == null) throw new Failure(404, "Not found.");
            return workspace(workspace, call.user);
        });
        api.on("GET", "/v1/{wid}/search/workspaces/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject workspace : store.all("workspaces")) shown.add(workspace(workspace, call.user));
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/{id}/workspace/join-workspaces-list/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject invitation : store.where("invitations", i -> String.valueOf(Store.string(call.user, "email"))
                    .equalsIgnoreCase(Store.string(i, "email")) && Store.bool(i, "isPending"))) {
                JsonObject workspace = store.find("workspaces", Store.integer(invitation, "_ws"));
                if (workspace != null && api.employeeOf(Store.integer(workspace, "id"), Store.integer(call.user, "id")) == null) {
                    shown.add(workspace(workspace, call.user));
                }
            }
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/workspaces/{wid}/public-contract-preview/", call -> Api.object("publicContract",
                Team.contract(api, workspaceOf(call, "wid"))));
        api.on("POST", "/v1/workspaces/{wid}/create-public-contract/", call -> workspace(
                Team.publishContract(api, workspaceOf(call, "wid"), call), call.user));
    }

    private JsonObject workspaceOf(Call call, String param) {
        JsonObject workspace = store.find("workspaces", call.param(param));
        if (workspace == null || api.employeeOf(Store.integer(workspace, "id"), Store.integer(call.user, "id")) == null) {
            throw new Failure(404, "Not found.");
        }
        return workspace;
    }

    /** A workspace as WorkspaceResponse reads it, seen by the given user. */
    JsonObject workspace(JsonObject workspace, JsonObject user) {
        JsonObject out = Api.visible(workspace).getAsJsonObject();
        int id = Store.integer(workspace, "id");
        JsonObject employee = api.employeeOf(id, Store.integer(user, "id"));
        int count = store.where("employees", e -> Store.integer(e, "_ws") == id && !Store.bool(e, "isDismissed")).size();
        out.add("user", employee == null ? JsonNull.INSTANCE : api.person(employee));
        out.add("employee", employee == null ? JsonNull.INSTANCE : api.person(employee));
        out.add("permissions", employee == null ? JsonNull.INSTANCE : Api.permissions());
        out.addProperty("countEmployee", count);
        out.addProperty("totalEmployees", count);
        if (!out.has("isInContacts")) out.addProperty("isInContacts", false);
        if (!out.has("exists")) out.addProperty("exists", true);
        for (String key : List.of("categories", "cities", "regions", "bankDetails")) if (!out.has(key)) out.add(key, new JsonArray());
        return out;
    }

    JsonObject addEmployee(JsonObject workspace, JsonObject user, String role) {
        int id = Store.integer(workspace, "id");
        JsonObject department = store.first("departments", d -> Store.integer(d, "_ws") == id && d.get("parentId").isJsonNull());
        JsonObject employee = store.add("employees", Api.object("_ws", id, "userId", Store.integer(user, "id"),
                "isActive", true, "position", role.equals("owner") ? "owner" : null, "managedDepartmentId",
                role.equals("owner") && department != null ? Store.integer(department, "id") : null,
                "departmentId", department == null ? null : Store.integer(department, "id"),
                "department", department == null ? null : department.deepCopy(),
                "roles", roles(role, department), "flow", null, "rate", 0,
                "allowSystemNotifications", true, "allowUserNotifications", true, "allowEmployeeNotifications", true,
                "duplicateNotifications", false, "receiveFromCompanies", true, "receiveFromIndividuals", true,
                "isPhoneVerified", false, "regions", new JsonArray(), "categories", new JsonArray()));
        employee.addProperty("_storagePassword", Store.uuid());
        return employee;
    }

    private JsonArray roles(String role, JsonObject department) {
        JsonArray roles = new JsonArray();
        // the app reads a role's position from its type (UserPosition's server code)
        roles.add(Api.object("id", store.nextId(), "codename", role, "parentId",
                department == null ? null : Store.string(department, "id"), "type", role));
        return roles;
    }

    private JsonObject action(JsonObject workspace, JsonObject employee, String type, JsonObject body) {
        JsonObject action = body.deepCopy();
        action.addProperty("_ws", Store.integer(workspace, "id"));
        action.addProperty("type", type);
        action.addProperty("actionType", type);
        action.addProperty("employee", Store.integer(employee, "id"));
        action.addProperty("assignee", Store.string(workspace, "title"));
        action.addProperty("isPending", true);
        store.add("actions", action);
        return Api.object("id", Store.integer(action, "id"), "type", type, "assignee", Store.string(workspace, "title"),
                "createdAt", Store.string(action, "createdAt"));
    }

    /** A new user joins the workspaces that invited the e-mail, as the invitation's position. */
    private void joinInvitedWorkspaces(JsonObject user) {
        for (JsonObject invitation : store.where("invitations", i -> String.valueOf(Store.string(user, "email"))
                .equalsIgnoreCase(Store.string(i, "email")) && Store.bool(i, "isPending"))) {
            JsonObject workspace = store.find("workspaces", Store.integer(invitation, "_ws"));
            if (workspace != null && api.employeeOf(Store.integer(workspace, "id"), Store.integer(user, "id")) == null) {
                addEmployee(workspace, user, String.valueOf(Store.string(invitation, "position")));
                invitation.addProperty("isPending", false);
            }
        }
    }

    // ---- employees, departments, invitations and join requests

    private void employees() {
        api.on("GET", "/v1/{wid}/employees/", call -> api.list(call, Team.withRole(call, people(call.wid())), false));
        api.on("GET", "/v1/{wid}/search/employees/", call -> api.list(call, Team.withRole(call, people(call.wid())), false));
        api.on("GET", "/v1/{wid}/employees/{id}/", call -> api.person(employee(call)));
        api.on("PATCH", "/v1/{wid}/employees/{id}/", call -> {
            JsonObject changes = call.body().deepCopy();
            for (String key : List.of("id", "userId", "roles", "permissions")) changes.remove(key);
            return api.person(Store.merge(employee(call), changes));
        });
        api.on("POST", "/v1/{wid}/employees/handle-registration/", call -> {
            call.user.addProperty("isRegistrationCompanyCompleted", true);
            return null;
        });
        for (String path : List.of("join", "become-owner", "bench-owner", "dismiss-owner")) {
            api.on("POST", "/v1/{wid}/employees/" + path + "/", call -> {
                JsonObject workspace = workspaceOf(call, "wid");
                JsonObject me = call.me();
                if (path.equals("join") && call.body().has("position")) me.addProperty("position", Store.string(call.body(), "position"));
                return action(workspace, me, path, call.body());
            });
        }
        for (String path : List.of("bench", "dismiss")) {
            api.on("POST", "/v1/{wid}/employees/{id}/" + path + "/", call -> {
                JsonObject employee = employee(call);
                Api.act(path, employee, call.body());
                // an employee moved to the bench holds the bench role until they join a department again
                if (path.equals("bench")) employee.add("roles", roles("bench", null));
                Team.leftWork(api, employee);
                return action(workspaceOf(call, "wid"), employee, path, call.body());
            });
        }
        api.on("GET", "/v1/{wid}/actions/joining/", call -> {
            JsonObject me = call.me();
            JsonObject join = me == null ? null : store.first("actions", a -> Store.integer(a, "_ws").equals(call.wid())
                    && Store.string(me, "id").equals(Store.string(a, "employee")) && Store.bool(a, "isPending")
                    && List.of("join", "become-owner").contains(Store.string(a, "type")));
            return Api.object("value", join != null, "createdAt", join == null ? null : Store.string(join, "createdAt"),
                    "assignee", join == null ? null : Store.string(join, "assignee"));
        });
        api.on("GET", "/v1/{wid}/departments/list-actions/", call -> {
            JsonArray out = new JsonArray();
            JsonObject me = call.me();
            for (JsonObject action : store.where("actions", a -> call.wid().equals(Store.integer(a, "_ws")) && Store.bool(a, "isPending"))) {
                JsonObject employee = api.personById(Store.integer(action, "employee"));
                JsonArray content = new JsonArray();
                content.add(Api.object("type", "text", "text", Store.string(action, "type")));
                out.add(Api.object("actionId", Store.integer(action, "id"), "receiver", api.person(me), "employee", employee,
                        "content", content, "canAccept", true, "createdAt", Store.string(action, "createdAt"),
                        "actionType", Store.string(action, "type")));
            }
            return out;
        });
        api.on("PATCH", "/v1/{wid}/actions/{id}/accept/", call -> {
            JsonObject action = store.first("actions", a -> call.param("id").equals(Store.string(a, "id"))
                    && call.wid().equals(Store.integer(a, "_ws")));
            if (action == null) throw new Failure(404, "Not found.");
            action.addProperty("isPending", false);
            action.addProperty("isAccepted", Store.bool(call.body(), "accept"));
            JsonObject employee = store.find("employees", Store.integer(action, "employee"));
            if (employee != null && Store.string(action, "type").equals("join")) {
                if (Store.bool(call.body(), "accept")) {
                    // the position is the job's title; the one who joins a department works in it
                    JsonObject department = store.find("departments", Store.integer(employee, "departmentId"));
                    employee.add("roles", roles("employee", department));
                } else {
                    Api.act("dismiss", employee, new JsonObject());
                }
            }
            Team.answered(api, action, Store.bool(call.body(), "accept"));
            return null;
        });
        api.on("POST", "/v1/{wid}/departments/with-invitations/", call -> {
            JsonObject workspace = workspaceOf(call, "wid");
            invite(call, call.body());
            return action(workspace, call.me(), "invitations", new JsonObject());
        });
        api.on("POST", "/v1/{wid}/invitations/employees/", call -> {
            workspaceOf(call, "wid");
            invite(call, call.body());
            return null;
        });
        api.on("GET", "/v1/{wid}/invitations/employees/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject invitation : store.where("invitations", i -> call.wid().equals(Store.integer(i, "_ws")))) {
                JsonObject out = Api.object("id", Store.integer(invitation, "id"), "workspace", call.wid(),
                        "email", Store.string(invitation, "email"), "position", Store.string(invitation, "position"),
                        "type", Store.string(invitation, "type"), "inviter", Store.integer(invitation, "inviter"),
                        "isPending", Store.bool(invitation, "isPending"));
                shown.add(out);
            }
            return api.list(call, shown, false);
        });
        api.on("PUT", "/v1/{wid}/invitations/employees/email-check/", call -> {
            String email = String.valueOf(Store.string(call.body(), "email"));
            JsonObject user = userByEmail(email);
            boolean present = user != null && api.employeeOf(call.wid(), Store.integer(user, "id")) != null
                    || store.first("invitations", i -> call.wid().equals(Store.integer(i, "_ws")) && email.equalsIgnoreCase(Store.string(i, "email"))
                    && Store.bool(i, "isPending")) != null;
            return Api.object("present", present);
        });
        api.on("DELETE", "/v1/{wid}/invitations/employees/{inviteeId}/", call -> {
            JsonObject invitation = store.first("invitations", i -> call.param("inviteeId").equals(Store.string(i, "id"))
                    && call.wid().equals(Store.integer(i, "_ws")));
            if (invitation == null) throw new Failure(404, "Not found.");
            store.remove("invitations", invitation);
            return null;
        });
        api.open("POST", "/v1/invitations/confirm/", call -> {
            String token = Store.string(call.body(), "token");
            JsonObject contactInvitation = token == null ? null : store.first("outbox", mail ->
                    "contact-invitation".equals(Store.string(mail, "kind")) && token.equals(Store.string(mail, "token")));
            if (contactInvitation != null) return contactInvitation(contactInvitation);
            JsonObject invitation = call.body().has("token")
                    ? store.first("invitations", Api.field("token", Store.string(call.body(), "token"))) : null;
            JsonObject workspace = invitation != null ? store.find("workspaces", Store.integer(invitation, "_ws"))
                    : store.find("workspaces", Store.string(call.body(), "workspace"));
            if (workspace == null) throw new Failure(404, "Not found.");
            JsonObject inviter = invitation == null ? null : api.personById(Store.integer(invitation, "inviter"));
            return Api.object("email", invitation == null ? (call.user == null ? null : Store.string(call.user, "email"))
                            : Store.string(invitation, "email"), "phone", null,
                    // the invitee's position as the app's Position names it: subordinate or superior
                    "position", invitation == null ? null : Store.string(invitation, "type"),
                    "inviter", inviter == null ? null : Store.string(inviter, "email"),
                    "vatNumber", Store.string(workspace, "vatNumber"), "country", Store.integer(workspace, "country"));
        });
        api.on("PATCH", "/v1/invitations/workspace-users/{id}/accept/", call -> {
            JsonObject workspace = store.find("workspaces", call.param("id"));
            if (workspace == null) throw new Failure(404, "Not found.");
            if (api.employeeOf(Store.integer(workspace, "id"), Store.integer(call.user, "id")) == null) {
                JsonObject invitation = store.first("invitations", i -> Store.string(workspace, "id").equals(Store.string(i, "_ws"))
                        && String.valueOf(Store.string(call.user, "email")).equalsIgnoreCase(Store.string(i, "email")));
                addEmployee(workspace, call.user, invitation == null ? "employee" : String.valueOf(Store.string(invitation, "position")));
                if (invitation != null) invitation.addProperty("isPending", false);
            }
            return null;
        });
    }

    /**
     * A contact invited to sign up: the e-mail the invitation went to, and the company the contact
     * works for (its VAT number leads the invitee to that company's workspace); no position.
     */
    private JsonObject contactInvitation(JsonObject mail) {
        JsonObject contact = store.find("contacts", Store.integer(mail, "contact"));
        if (contact == null) throw new Failure(404, "Not found.");
        JsonObject company = store.find("contacts-companies", Store.integer(contact, "companyId"));
        String email = "email".equals(Store.string(mail, "via")) ? Store.string(mail, "to") : Store.string(contact, "email");
        return Api.object("email", email, "phone", Store.string(contact, "phone"), "position", null, "inviter", null,
                "vatNumber", company == null ? null : Store.string(company, "vatNumber"),
                "country", company == null ? null : Store.integer(company, "country"));
    }

    private void invite(Call call, JsonObject body) {
        List<String[]> emails = new ArrayList<>();
        if (body.has("employeeEmails") && body.get("employeeEmails").isJsonArray()) {
            for (JsonElement email : body.getAsJsonArray("employeeEmails")) emails.add(new String[]{email.getAsString(), "employee"});
        }
        String manager = Store.string(body, "managerEmail");
        if (manager != null && !manager.isEmpty()) emails.add(new String[]{manager, "manager"});
        JsonObject me = call.me();
        for (String[] email : emails) {
            JsonObject invitation = store.add("invitations", Api.object("_ws", call.wid(), "email", email[0].trim().toLowerCase(Locale.ROOT),
                    "position", email[1], "type", email[1].equals("manager") ? "superior" : "subordinate",
                    "inviter", me == null ? null : Store.integer(me, "id"), "name", Store.string(body, "name"),
                    "isPending", true, "token", Store.uuid()));
            store.add("outbox", Api.object("to", Store.string(invitation, "email"), "kind", "invitation",
                    "token", Store.string(invitation, "token")));
            JsonObject user = userByEmail(Store.string(invitation, "email"));
            if (user != null) joinInvitedWorkspaces(user);
        }
    }

    private List<JsonObject> people(Integer wid) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject employee : store.where("employees", e -> wid.equals(Store.integer(e, "_ws")) && !Store.bool(e, "isDismissed"))) {
            JsonObject person = api.person(employee);
            // the owner and the employees made workspace controllers may sign (workspace_controllers filter)
            person.addProperty("workspaceControllers", "owner".equals(Store.string(employee, "position"))
                    || store.first("workspace-controllers", c -> wid.equals(Store.integer(c, "_ws"))
                    && Store.string(employee, "id").equals(Store.string(c, "employee"))) != null);
            shown.add(person);
        }
        return shown;
    }

    private JsonObject employee(Call call) {
        JsonObject employee = store.first("employees", e -> call.param("id").equals(Store.string(e, "id"))
                && call.wid().equals(Store.integer(e, "_ws")));
        if (employee == null) throw new Failure(404, "Not found.");
        return employee;
    }

    // ---- reference lists, from the JDK's own tables

    private void reference() {
        api.on("GET", "/v1/countries/", call -> {
            Locale locale = new Locale(call.query("locale") == null ? "en" : call.query("locale"));
            String code = call.query("code");
            String search = call.query("search");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject country : countries(locale)) {
                if (code != null && !code.equalsIgnoreCase(Store.string(country, "alpha2Code"))) continue;
                if (search != null && !search.isEmpty() && !(Store.string(country, "name").toLowerCase(locale).contains(search.toLowerCase(locale))
                        || Store.string(country, "_english").equalsIgnoreCase(search))) continue;
                country.remove("_english");
                shown.add(country);
            }
            call.request.query.remove("search");
            call.request.query.remove("code");
            return api.list(call, shown, false);
        });
        api.on("GET", "/v1/currency/", call -> {
            List<JsonObject> shown = new ArrayList<>();
            TreeMap<String, Currency> currencies = new TreeMap<>();
            for (Currency currency : Currency.getAvailableCurrencies()) currencies.put(currency.getCurrencyCode(), currency);
            int id = 0;
            String search = call.query("search");
            for (Currency currency : currencies.values()) {
                id++;
                if (search != null && !search.isEmpty() && !(currency.getCurrencyCode() + " " + currency.getDisplayName(Locale.ENGLISH))
                        .toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
                shown.add(Api.object("id", id, "code", currency.getCurrencyCode(), "title", currency.getDisplayName(Locale.ENGLISH),
                        "name", currency.getDisplayName(Locale.ENGLISH), "symbol", currency.getSymbol(Locale.ENGLISH)));
            }
            call.request.query.remove("search");
            return api.list(call, shown, false);
        });
    }

    static List<JsonObject> countries(Locale locale) {
        List<JsonObject> countries = new ArrayList<>();
        String[] codes = Locale.getISOCountries();
        java.util.Arrays.sort(codes);
        for (int i = 0; i < codes.length; i++) {
            Locale country = new Locale("", codes[i]);
            countries.add(Api.object("id", i + 1, "name", country.getDisplayCountry(locale), "alpha2Code", codes[i],
                    "hasValidation", false, "_english", country.getDisplayCountry(Locale.ENGLISH)));
        }
        return countries;
    }

    private static JsonElement country(Integer id) {
        if (id == null) return JsonNull.INSTANCE;
        for (JsonObject country : countries(Locale.ENGLISH)) {
            if (id.equals(Store.integer(country, "id"))) {
                country.remove("_english");
                return country;
            }
        }
        return JsonNull.INSTANCE;
    }

    // ---- storage server and uploaded files

    private void storage() {
        api.on("GET", "/v1/{wid}/attachments/password/", call -> {
            JsonObject me = call.me();
            if (me == null) throw new Failure(404, "Not found.");
            return Api.object("password", Store.string(me, "_storagePassword"));
        });
        api.open("POST", "/api/v1/auth", call -> {
            String id = Store.string(call.body(), "userId");
            String password = String.valueOf(Store.string(call.body(), "password"));
            JsonObject employee = store.first("employees", e -> password.equals(Store.string(e, "_storagePassword"))
                    && (Store.string(e, "id").equals(id) || Store.string(e, "userId").equals(id)));
            if (employee == null) throw new Failure(401, "Invalid credentials.");
            String token = api.issueToken(Store.integer(employee, "userId"));
            store.add("storage-tokens", Api.object("token", token, "employee", Store.integer(employee, "id")));
            return Api.object("accessToken", token);
        });
        api.on("POST", "/api/v1/upload", call -> {
            // the storage server knows only its own tokens
            if (storageEmployee(call) == null) throw new Failure(401, "Storage token required.");
            JsonObject file = Api.object("fileId", Store.uuid(), "title", Store.string(call.body(), "title"),
                    "size", Store.integer(call.body(), "size"), "mimetype", Store.string(call.body(), "mimetype"),
                    "_owner", Store.integer(call.user, "id"), "_employee", storageEmployee(call));
            store.add("files", file);
            files.put(Store.string(file, "fileId"), new ByteArrayOutputStream());
            return Api.object("fileId", Store.string(file, "fileId"), "title", Store.string(file, "title"),
                    "size", Store.integer(file, "size"), "mimetype", Store.string(file, "mimetype"));
        });
        api.on("POST", "/api/v1/upload/{fileId}/{offset}", call -> {
            storageEmployee(call);
            JsonObject file = store.first("files", Api.field("fileId", call.param("fileId")));
            ByteArrayOutputStream bytes = files.get(call.param("fileId"));
            if (storageEmployee(call) == null) throw new Failure(401, "Storage token required.");
            if (file == null || bytes == null) throw new Failure(404, "Not found.");
            if (Long.parseLong(call.param("offset")) != bytes.size()) throw new Failure(400, "offset", "Unexpected offset.");
            bytes.write(call.request.body, 0, call.request.body.length);
            Integer size = Store.integer(file, "size");
            if (size != null && bytes.size() < size) return Response.empty(200);
            attach(file);
            return Api.object("fileId", Store.string(file, "fileId"), "title", Store.string(file, "title"),
                    "size", bytes.size(), "mimetype", Store.string(file, "mimetype"));
        });
        api.on("PUT", "/api/v1/files/{fileId}/rename", call -> {
            storageEmployee(call);
            JsonObject file = store.first("files", Api.field("fileId", call.param("fileId")));
            if (file == null) throw new Failure(404, "Not found.");
            String title = required(call.body(), "title");
            file.addProperty("title", title);
            store.where("attachments", Api.field("fileId", call.param("fileId"))).forEach(a -> Store.merge(a, Api.object("title", title)));
            return null;
        });
        api.open("GET", "/api/v1/files/{fileId}", call -> download(call.param("fileId")));
        api.on("POST", "/v1/{wid}/data-files/", call -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> part : call.body().entrySet()) {
                if (!part.getValue().isJsonObject() || !part.getValue().getAsJsonObject().has("_data")) continue;
                JsonObject upload = part.getValue().getAsJsonObject();
                byte[] data = Base64.getDecoder().decode(Store.string(upload, "_data"));
                JsonObject file = Api.object("fileId", Store.uuid(), "title", Store.string(upload, "filename"),
                        "size", data.length, "mimetype", Store.string(upload, "contentType"), "_owner", Store.integer(call.user, "id"));
                store.add("files", file);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bytes.write(data, 0, data.length);
                files.put(Store.string(file, "fileId"), bytes);
                String url = api.backend().url() + "api/v1/files/" + Store.string(file, "fileId");
                out.add(Api.object("id", Store.integer(file, "id"), "url", url, "name", Store.string(file, "title"),
                        "title", Store.string(file, "title"), "size", data.length, "fileSize", data.length,
                        "contentType", Store.string(file, "mimetype"), "mimeType", Store.string(file, "mimetype"),
                        "fileId", Store.string(file, "fileId"), "isTrash", false, "createdAt", Store.string(file, "createdAt")));
            }
            return out;
        });
    }

    private Integer storageEmployee(Call call) {
        String authorization = String.valueOf(call.request.header("authorization"));
        String token = authorization.substring(authorization.indexOf(' ') + 1);
        JsonObject grant = store.first("storage-tokens", Api.field("token", token));
        // the storage server takes only the tokens it gave out (POST /api/v1/auth)
        if (grant == null) throw new Failure(401, "Invalid storage token.");
        return Store.integer(grant, "employee");
    }

    /** A finished upload becomes an attachment of the uploader's workspace storage. */
    private void attach(JsonObject file) {
        JsonObject employee = store.find("employees", Store.integer(file, "_employee"));
        if (employee == null) return;
        store.add("attachments", Api.object("_ws", Store.integer(employee, "_ws"), "_author", Store.integer(employee, "id"),
                "title", Store.string(file, "title"), "fileId", Store.string(file, "fileId"),
                "mimeType", Store.string(file, "mimetype"), "fileSize", files.get(Store.string(file, "fileId")).size(),
                "workspace", Store.integer(employee, "_ws"), "type", "file", "isTrash", false, "isSystem", false,
                "attachments", new JsonArray()));
    }

    Response download(String fileId) {
        JsonObject file = store.first("files", Api.field("fileId", fileId));
        ByteArrayOutputStream bytes = files.get(fileId);
        // a file the server made itself (a published contract) keeps its content in its record
        byte[] content = bytes != null ? bytes.toByteArray() : file != null && file.has("_data") ? Base64.getDecoder().decode(Store.string(file, "_data")) : null;
        if (file == null || content == null) return Response.json(404, "{\"detail\":\"Not found.\"}");
        String type = Store.string(file, "mimetype");
        return new Response(200, type == null ? "application/octet-stream" : type, content);
    }

    /** An uploaded file as the ImageDtoWithUrl that avatars and logos read. */
    private JsonObject image(JsonObject file) {
        JsonObject stored = store.find("files", Store.string(file, "id"));
        if (stored == null) return file;
        return Api.object("id", Store.integer(stored, "id"), "fileId", Store.string(stored, "fileId"), "name", Store.string(stored, "title"),
                "size", Store.integer(stored, "size"), "contentType", Store.string(stored, "mimetype"),
                "url", api.backend().url() + "api/v1/files/" + Store.string(stored, "fileId"));
    }
}

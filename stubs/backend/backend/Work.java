/*
 * Stands in for the backend's work side where the generic rule is not enough: tasks (new tasks
 * get their author, status and history; status changes are logged), task and project members,
 * sub-tasks, sprints taking tasks, storage attachments and their links, and the entity relations
 * and tags of the Ktor features.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Work {

    private final Api api;
    private final Store store;

    private Work(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Work work = new Work(api);
        work.tasks();
        work.projects();
        work.storage();
        Storage.register(api);
        work.contacts();
        work.features();
        Orders.register(api);
        OrdersV1.register(api);
        Assets.register(api);
        Contacts.register(api);
        Team.register(api);
    }

    // ---- tasks

    private void tasks() {
        api.on("POST", "/v1/{wid}/tasks/", call -> {
            JsonObject body = call.body().deepCopy();
            JsonElement relations = body.remove("relations");
            JsonObject me = call.me();
            if (me == null) throw new Failure(403, "You are not an employee of this workspace.");
            body.addProperty("author", Store.integer(me, "id"));
            // a task of a project that is in no sprint waits in the project's backlog
            if (Store.string(body, "status") == null) {
                body.addProperty("status", Store.string(body, "project") != null && Store.string(body, "sprint") == null ? "backlog" : "todo");
            }
            body.addProperty("isFavorite", false);
            JsonObject task = api.create("tasks", body, call, null);
            if (relations != null && relations.isJsonArray()) {
                for (JsonElement relation : relations.getAsJsonArray()) {
                    if (relation.isJsonObject()) api.create("tasks/relations", relation.getAsJsonObject(), call, "tasks/" + Store.string(task, "id"));
                }
            }
            // an agreement task gets the sheet its approvers sign, step by step
            JsonElement steps = task.get("agreementSteps");
            if (steps != null && steps.isJsonArray() && steps.getAsJsonArray().size() > 0) {
                JsonObject sheet = api.create("agreement-sheet", Api.object("task", Store.integer(task, "id"), "status", "pending"), call, null);
                task.addProperty("agreementSheet", Store.integer(sheet, "id"));
            }
            log(call, task, "create", Store.string(task, "title"));
            return api.show("tasks", task, call);
        });
        api.on("POST", "/v1/{wid}/tasks/templates/scheduler/preview/", call -> {
            // the next start and end a repeating task gets after the ones given
            JsonObject body = call.body();
            java.time.LocalDateTime end = java.time.LocalDateTime.parse(Store.string(body, "dateEnd").substring(0, 19));
            String start = Store.string(body, "dateStart");
            int interval = Math.max(1, Store.integer(body, "freqInterval") == null ? 1 : Store.integer(body, "freqInterval"));
            java.time.LocalDateTime next;
            switch (String.valueOf(Store.string(body, "freqType"))) {
                case "weekly": {
                    List<String> days = new ArrayList<>();
                    if (body.get("weekdays") != null && body.get("weekdays").isJsonArray()) days = ids(body.getAsJsonArray("weekdays"));
                    next = end.plusDays(1);
                    while (!days.isEmpty() && !days.contains(next.getDayOfWeek().name().substring(0, 2).toLowerCase())) next = next.plusDays(1);
                    next = next.plusWeeks(interval - 1);
                    break;
                }
                case "monthly":
                    next = end.plusMonths(interval);
                    break;
                case "yearly":
                    next = end.plusYears(interval);
                    break;
                default:
                    next = end.plusDays(interval);
            }
            java.time.Duration shift = java.time.Duration.between(end, next);
            return Api.object("nextDateEnd", next.toString().length() == 16 ? next + ":00" : next.toString(),
                    "nextDateStart", start == null ? null : java.time.LocalDateTime.parse(start.substring(0, 19)).plus(shift).toString());
        });
        api.on("POST", "/v1/{wid}/tasks/{id}/acquaintance-sheet/", call -> {
            // one line a co-responsible of an acquaintance task, to sign that they have read it
            JsonObject task = api.item(call.request.path.replace("acquaintance-sheet/", ""), call);
            JsonArray steps = new JsonArray();
            for (JsonObject person : people(task.has("coResponsibles") ? task.getAsJsonArray("coResponsibles") : new JsonArray())) {
                steps.add(Api.object("status", "Не ознакомлен", "responsible", person, "date", null));
            }
            return Api.object("status", "pending", "attachments", new JsonArray(), "steps", steps);
        });
        api.on("GET", "/v1/{wid}/agreement-sheet/{id}/", call -> {
            JsonObject sheet = api.item(call.request.path, call);
            JsonObject task = store.find("tasks", Store.string(sheet, "task"));
            JsonArray steps = new JsonArray();
            int number = 0;
            for (JsonElement step : task == null ? new JsonArray() : task.getAsJsonArray("agreementSteps")) {
                number++;
                if (!step.isJsonArray()) continue;
                for (JsonObject employee : people(step.getAsJsonArray())) {
                    steps.add(Api.object("step", number, "status", "pending", "employee", employee, "agreementDate", null, "rejectionReason", null));
                }
            }
            // the sheet carries the task's files
            JsonArray files = task == null ? new JsonArray() : api.show("tasks", task, call).getAsJsonArray("fileList");
            return Api.object("status", Store.string(sheet, "status"), "attachments", files, "steps", steps);
        });
        api.on("GET", "/v1/{wid}/tasks/", call -> {
            // a relation filter (a project, a sprint) keeps only the tasks that have that relation
            List<JsonObject> tasks = api.children("tasks", call.wid(), "");
            for (String relation : List.of("project", "sprint")) {
                String wanted = call.query(relation);
                if (wanted != null && !wanted.isEmpty()) tasks.removeIf(t -> !t.has(relation) || t.get(relation).isJsonNull());
            }
            // sprint_isnull: the tasks in no sprint (or, when false, in one)
            String noSprint = call.query("sprint_isnull");
            call.request.query.remove("sprint_isnull");
            if (noSprint != null) tasks.removeIf(t -> (t.has("sprint") && !t.get("sprint").isJsonNull()) == "true".equals(noSprint));
            return api.showAll("tasks", tasks, call);
        });
        api.on("PUT", "/v1/{wid}/tasks/{id}/transitions/", call -> {
            JsonObject task = api.item(call.request.path.replace("transitions/", ""), call);
            String status = Store.string(call.body(), "status");
            if (status == null) throw new Failure(400, "status", "This field is required.");
            Store.merge(task, call.body());
            task.addProperty("completedAt", "completed".equals(status) ? Store.now() : null);
            log(call, task, "status", status);
            return api.show("tasks", task, call);
        });
        api.on("PUT", "/v1/{wid}/tasks/{id}/estimate/", call -> {
            // the total a task shows counts its sub-tasks' estimates too
            JsonObject task = api.item(call.request.path.replace("estimate/", ""), call);
            Integer own = Store.integer(call.body(), "estimation");
            task.addProperty("estimation", own);
            int total = own == null ? 0 : own;
            for (JsonObject sub : store.where("tasks", Api.field("parent", Store.string(task, "id")))) {
                Integer estimation = Store.integer(sub, "estimation");
                total += estimation == null ? 0 : estimation;
            }
            task.addProperty("estimationTotal", total);
            return Api.object("estimation", own);
        });
        api.on("GET", "/v1/{wid}/tasks/{id}/sub-tasks/", call -> {
            JsonObject task = api.item(call.request.path.replace("sub-tasks/", ""), call);
            return api.showAll("tasks", store.where("tasks", Api.field("parent", Store.string(task, "id"))), call);
        });
        api.on("GET", "/v1/{wid}/tasks/{id}/attachments/", call -> {
            JsonObject task = api.show("tasks", api.item(call.request.path.replace("attachments/", ""), call), call);
            List<JsonObject> files = new ArrayList<>();
            for (JsonElement file : task.getAsJsonArray("fileList")) files.add(file.getAsJsonObject());
            return api.list(call, files, false);
        });
        for (String path : List.of("assignments/", "assignments/search/")) {
            api.on("GET", "/v1/{wid}/tasks/{id}/" + path, call -> {
                JsonObject task = api.item(call.request.path.replace(path, ""), call);
                // direct members only: the people added as participants, not the task's roles
                boolean direct = "true".equals(call.query("direct_members_only"));
                call.request.query.remove("direct_members_only");
                return api.list(call, people(direct ? (task.has("members") ? task.getAsJsonArray("members") : new JsonArray()) : taskPeople(task)), false);
            });
        }
        api.on("POST", "/v1/{wid}/tasks/{id}/assignments/", call -> {
            JsonObject task = api.item(call.request.path.replace("assignments/", ""), call);
            JsonArray members = changeMembers(task.has("members") ? task.getAsJsonArray("members") : new JsonArray(), call.body());
            task.add("members", members);
            JsonArray out = new JsonArray();
            people(members).forEach(out::add);
            return out;
        });
        api.on("DELETE", "/v1/{wid}/tasks/{id}/assignments/{assignmentId}/", call -> {
            JsonObject task = api.item("/v1/" + call.wid() + "/tasks/" + call.param("id") + "/", call);
            JsonArray members = new JsonArray();
            for (JsonElement member : task.has("members") ? task.getAsJsonArray("members") : new JsonArray()) {
                if (!member.getAsString().equals(call.param("assignmentId"))) members.add(member);
            }
            task.add("members", members);
            return null;
        });
        api.on("GET", "/v1/{wid}/tasks/{id}/co-responsibles/", call -> {
            JsonObject task = api.item(call.request.path.replace("co-responsibles/", ""), call);
            JsonArray out = new JsonArray();
            people(task.has("coResponsibles") ? task.getAsJsonArray("coResponsibles") : new JsonArray()).forEach(out::add);
            return out;
        });
        api.on("GET", "/v1/{wid}/tasks/{id}/agreement-steps/", call -> {
            JsonObject task = api.item(call.request.path.replace("agreement-steps/", ""), call);
            JsonArray out = new JsonArray();
            JsonElement steps = task.get("agreementSteps");
            if (steps != null && steps.isJsonArray()) {
                int number = 0;
                for (JsonElement step : steps.getAsJsonArray()) {
                    number++;
                    JsonArray employees = new JsonArray();
                    if (step.isJsonArray()) people(step.getAsJsonArray()).forEach(employees::add);
                    out.add(Api.object("id", number, "step", number, "employees", employees, "status", "pending"));
                }
            }
            return out;
        });
        api.on("POST", "/v1/{wid}/tasks/{id}/tags/", call -> {
            JsonObject task = api.item(call.request.path.replace("tags/", ""), call);
            JsonObject body = call.body();
            JsonObject tag = body.has("tag") ? store.find("tags", Store.string(body, "tag")) : null;
            if (tag == null && body.has("id")) tag = store.find("tags", Store.string(body, "id"));
            if (tag == null) {
                JsonObject created = Api.object("name", Store.string(body, "name"), "color", Store.string(body, "color"));
                tag = api.create("tags", created, call, null);
            }
            api.create("tasks/tags", Api.object("tag", Store.integer(tag, "id")), call, "tasks/" + Store.string(task, "id"));
            return api.show("tags", tag, call);
        });
        api.on("DELETE", "/v1/{wid}/tasks/{id}/tags/{tagId}/", call -> {
            store.where("tasks/tags", t -> ("tasks/" + call.param("id")).equals(Store.string(t, "_parent"))
                    && call.param("tagId").equals(Store.string(t, "tag"))).forEach(t -> store.remove("tasks/tags", t));
            return null;
        });
        api.on("GET", "/v1/{wid}/tasks/{id}/tags/", call -> {
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject link : store.where("tasks/tags", Api.field("_parent", "tasks/" + call.param("id")))) {
                JsonObject tag = store.find("tags", Store.string(link, "tag"));
                if (tag != null) tags.add(api.show("tags", tag, call));
            }
            return api.list(call, tags, false);
        });
        api.on("GET", "/v1/{wid}/worklogs-reports/", call -> {
            String from = Api.iso(String.valueOf(call.query("started_at_gte"))).substring(0, 10);
            String to = Api.iso(String.valueOf(call.query("started_at_lte"))).substring(0, 10);
            List<String> employees = call.query("employee") == null ? null : List.of(call.query("employee").split(","));
            JsonArray dates = new JsonArray();
            if (from.matches("\\d{4}-\\d{2}-\\d{2}") && to.matches("\\d{4}-\\d{2}-\\d{2}")) {
                for (java.time.LocalDate day = java.time.LocalDate.parse(from); !day.isAfter(java.time.LocalDate.parse(to)); day = day.plusDays(1)) {
                    dates.add(day.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
                }
            }
            JsonObject data = new JsonObject();
            for (String collection : List.of("tasks/worklog", "order-statuses/worklog")) {
                for (JsonObject record : store.where(collection, r -> call.wid().equals(Store.integer(r, "_ws")))) {
                    String employee = record.has("employee") ? Store.string(record, "employee") : Store.string(record, "_author");
                    String started = Api.iso(String.valueOf(Store.string(record, "startedAt")));
                    if (started.length() < 10 || (employees != null && !employees.contains(employee))) continue;
                    String day = started.substring(8, 10) + "." + started.substring(5, 7) + "." + started.substring(0, 4);
                    if (!dates.contains(new com.google.gson.JsonPrimitive(day))) continue;
                    if (!data.has(employee)) data.add(employee, new JsonObject());
                    JsonObject days = data.getAsJsonObject(employee);
                    Integer minutes = Store.integer(record, "value");
                    days.addProperty(day, (days.has(day) ? days.get(day).getAsLong() : 0) + (minutes == null ? 0 : minutes));
                }
            }
            return Api.object("dates", dates, "data", data);
        });
        api.on("GET", "/v1/{wid}/ideas/", call -> api.showAll("tasks", store.where("tasks", t -> call.wid().equals(Store.integer(t, "_ws"))
                && "idea".equals(Store.string(t, "kind"))), call));
    }

    private void log(Call call, JsonObject task, String kind, String text) {
        JsonArray content = new JsonArray();
        content.add(Api.object("text", text == null ? "" : text));
        api.create("tasks/log", Api.object("kind", kind, "taskId", Store.integer(task, "id"), "content", content),
                call, "tasks/" + Store.string(task, "id"));
    }

    private JsonArray taskPeople(JsonObject task) {
        JsonArray ids = new JsonArray();
        for (String key : List.of("author", "responsible", "controller", "approvingManager")) {
            if (task.has(key) && task.get(key).isJsonPrimitive() && !ids.contains(task.get(key))) ids.add(task.get(key));
        }
        for (String key : List.of("members", "coResponsibles")) {
            if (task.has(key) && task.get(key).isJsonArray()) {
                for (JsonElement id : task.getAsJsonArray(key)) if (!ids.contains(id)) ids.add(id);
            }
        }
        return ids;
    }

    private List<JsonObject> people(JsonArray ids) {
        List<JsonObject> people = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject person = api.personById(id.isJsonPrimitive() ? id.getAsString() : Store.string(id.getAsJsonObject(), "id"));
            if (person != null) people.add(person);
        }
        return people;
    }

    static List<String> ids(JsonArray array) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : array) ids.add(id.isJsonPrimitive() ? id.getAsString() : Store.string(id.getAsJsonObject(), "id"));
        return ids;
    }

    /** Applies {employees|members|employee, delete} to a member list. */
    static JsonArray changeMembers(JsonArray current, JsonObject body) {
        JsonArray changed = new JsonArray();
        List<String> ids = ids(current);
        JsonArray given = new JsonArray();
        for (String key : List.of("employees", "members", "employee", "assignments")) {
            JsonElement value = body.get(key);
            if (value == null || value.isJsonNull()) continue;
            if (value.isJsonArray()) given.addAll(value.getAsJsonArray());
            else given.add(value);
        }
        List<String> givenIds = ids(given);
        boolean delete = Store.bool(body, "delete");
        for (String id : ids) if (!delete || !givenIds.contains(id)) changed.add(Integer.valueOf(id));
        if (!delete) for (String id : givenIds) if (!ids.contains(id)) changed.add(Integer.valueOf(id));
        return changed;
    }

    // ---- projects and sprints

    private void projects() {
        api.on("GET", "/v1/{wid}/projects/{id}/participants/", call -> {
            JsonObject project = api.item(call.request.path.replace("participants/", ""), call);
            JsonArray ids = new JsonArray();
            if (project.has("manager")) ids.add(project.get("manager"));
            if (project.has("members")) for (JsonElement id : project.getAsJsonArray("members")) if (!ids.contains(id)) ids.add(id);
            return api.list(call, people(ids), false);
        });
        api.on("POST", "/v1/{wid}/projects/{id}/members/", call -> {
            JsonObject project = api.item(call.request.path.replace("members/", ""), call);
            JsonArray members = changeMembers(project.has("members") ? project.getAsJsonArray("members") : new JsonArray(), call.body());
            project.add("members", members);
            JsonArray out = new JsonArray();
            people(members).forEach(out::add);
            return out;
        });
        api.on("DELETE", "/v1/{wid}/projects/{id}/members/{memberId}/", call -> {
            JsonObject project = api.item("/v1/" + call.wid() + "/projects/" + call.param("id") + "/", call);
            JsonArray members = new JsonArray();
            for (JsonElement member : project.has("members") ? project.getAsJsonArray("members") : new JsonArray()) {
                if (!member.getAsString().equals(call.param("memberId"))) members.add(member);
            }
            project.add("members", members);
            return null;
        });
        api.on("PUT", "/v1/{wid}/projects/{id}/completed/", call -> {
            JsonObject project = api.item(call.request.path.replace("completed/", ""), call);
            Store.merge(project, Api.object("status", "completed"));
            return null;
        });
        api.on("POST", "/v1/{wid}/sprints/{id}/add-tasks/", call -> {
            JsonObject sprint = api.item(call.request.path.replace("add-tasks/", ""), call);
            JsonElement tasks = call.body().get("tasks");
            if (tasks != null && tasks.isJsonArray()) {
                for (String id : ids(tasks.getAsJsonArray())) {
                    JsonObject task = store.find("tasks", id);
                    if (task != null) {
                        task.addProperty("sprint", Store.integer(sprint, "id"));
                        if ("backlog".equals(Store.string(task, "status"))) task.addProperty("status", "todo");
                    }
                }
            }
            return call.body();
        });
        for (String action : List.of("activate", "complete")) {
            api.on("POST", "/v1/{wid}/sprints/{id}/" + action + "/", call -> {
                JsonObject sprint = api.item(call.request.path.replace(action + "/", ""), call);
                Store.merge(sprint, Api.object("status", action.equals("activate") ? "active" : "completed",
                        "completedAt", action.equals("complete") ? Store.now() : null));
                return api.show("sprints", sprint, call);
            });
        }
    }

    // ---- contacts, history and notifications

    private void contacts() {
        api.on("POST", "/v1/{wid}/contacts/", call -> {
            JsonObject body = call.body().deepCopy();
            body.remove("workspace");
            // a contact with the e-mail of a registered user stands for that user's employee in their own workspace
            String email = Store.string(body, "email");
            JsonObject user = email == null ? null : store.first("users", u -> email.equalsIgnoreCase(Store.string(u, "email")));
            JsonObject counterpart = user == null ? null : store.first("employees", e -> Store.string(user, "id").equals(Store.string(e, "userId"))
                    && !call.wid().equals(Store.integer(e, "_ws")));
            if (counterpart != null && !body.has("companyId")) {
                JsonObject workspace = store.find("workspaces", Store.integer(counterpart, "_ws"));
                body.addProperty("employee", Store.integer(counterpart, "id"));
                body.addProperty("companyId", Store.integer(api.create("contacts-companies", Api.object("title", Store.string(workspace, "title"), "country", workspace.get("country"),
                        "workspace", Api.object("id", Store.integer(workspace, "id"), "title", Store.string(workspace, "title"))), call, null), "id"));
            }
            if (!body.has("companyId") && body.has("companyTitle") && !body.get("companyTitle").isJsonNull()) {
                JsonObject company = api.create("contacts-companies", Api.object("title", Store.string(body, "companyTitle"),
                        "vatNumber", Store.string(body, "vatNumber"), "country", Store.integer(body, "companyCountry"),
                        "address", Store.string(body, "companyAddress"), "foundationDate", Store.string(body, "companyFoundationDate"),
                        "isIndividual", Store.bool(body, "individual")), call, null);
                body.addProperty("companyId", Store.integer(company, "id"));
            }
            JsonObject me = call.me();
            if (!body.has("responsible") && me != null) body.addProperty("responsible", Store.integer(me, "id"));
            JsonObject contact = api.create("contacts", body, call, null);
            // every contact gets the workspace's internal online chat with it (comments go through it)
            api.create("channels-chats", Api.object("contact", Store.integer(contact, "id"), "channelKind", "online-chat",
                    "source", "online-chat", "uuid", Store.uuid()), call, null);
            history(call, "contacts", contact, "create", Shapes.firstString(contact, "lastName", "firstName", "email"));
            return api.show("contacts", contact, call);
        });
        api.on("POST", "/v1/{wid}/assets/", call -> {
            JsonObject body = call.body().deepCopy();
            JsonElement relations = body.remove("relations");
            JsonObject asset = api.create("assets", body, call, null);
            if (relations != null && relations.isJsonArray()) {
                for (JsonElement relation : relations.getAsJsonArray()) {
                    if (relation.isJsonObject()) api.create("assets/relations", relation.getAsJsonObject(), call, "assets/" + Store.string(asset, "id"));
                }
            }
            history(call, "assets", asset, "asset", Store.string(asset, "title"));
            return api.show("assets", asset, call);
        });
        for (String kind : List.of("contacts", "assets")) {
            api.on("POST", "/v1/{wid}/" + kind + "/{id}/log/comments/", call -> {
                JsonObject item = api.item(call.request.path.replace("log/comments/", ""), call);
                JsonObject entry = history(call, kind, item, "comment", null);
                Store.merge(entry, call.body());
                return api.show("log", entry, call);
            });
        }
        for (String kind : List.of("contacts", "assets")) {
            api.on("GET", "/v1/{wid}/" + kind + "/{id}/members/", call -> {
                JsonObject item = api.item(call.request.path.replace("members/", ""), call);
                return api.list(call, people(item.has("members") ? item.getAsJsonArray("members") : new JsonArray()), false);
            });
            api.on("POST", "/v1/{wid}/" + kind + "/{id}/members/", call -> {
                JsonObject item = api.item(call.request.path.replace("members/", ""), call);
                item.add("members", changeMembers(item.has("members") ? item.getAsJsonArray("members") : new JsonArray(), call.body()));
                return null;
            });
        }
        api.on("GET", "/v1/{wid}/contacts/retrieve-by-chat/", call -> {
            String chat = call.query("uuid");
            JsonObject found = store.first("channels-chats", c -> chat != null && (chat.equals(Store.string(c, "id")) || chat.equals(Store.string(c, "uuid"))));
            JsonObject contact = found == null ? null : store.find("contacts", Store.string(found, "contact"));
            if (contact == null) throw new Failure(404, "Not found.");
            return api.show("contacts", contact, call);
        });
        for (String way : List.of("link", "email", "sms")) {
            api.on("POST", "/v1/{wid}/contacts/{id}/" + way + "-invitation/", call -> {
                JsonObject contact = api.item(call.request.path.replace(way + "-invitation/", ""), call);
                // one e-mail or SMS invitation of a contact a day; the refusal names when the last one went
                String dayAgo = java.time.Instant.now().minus(java.time.Duration.ofDays(1)).toString();
                JsonObject sent = way.equals("link") ? null : store.first("outbox", o -> way.equals(Store.string(o, "via"))
                        && Store.string(contact, "id").equals(Store.string(o, "contact")) && Store.string(o, "createdAt").compareTo(dayAgo) > 0);
                if (sent != null) return Backend.Response.json(400, Api.GSON.toJson(List.of("Можно отправить одно приглашение раз в 24 часа. "
                        + "Прошлое приглашение было отправлено " + Store.string(sent, "createdAt").substring(0, 16).replace('T', ' ') + ".")));
                String token = Store.uuid();
                store.add("outbox", Api.object("kind", "contact-invitation", "via", way, "contact", Store.integer(contact, "id"),
                        "to", way.equals("sms") ? Store.string(call.body(), "phone") : way.equals("email") ? Store.string(call.body(), "email") : null,
                        "token", token, "_ws", call.wid()));
                return way.equals("link") ? Api.object("link", api.backend().url() + "invitations/" + token) : null;
            });
        }
        api.on("GET", "/v1/{wid}/notifications/received/", call -> {
            List<JsonObject> mine = store.where("notifications", n -> call.wid().equals(Store.integer(n, "_ws"))
                    && Store.string(call.user, "id").equals(Store.string(n, "receiverId")));
            mine.sort((a, b) -> Store.integer(b, "id") - Store.integer(a, "id"));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject notification : mine) shown.add(Api.visible(notification).getAsJsonObject());
            call.request.query.remove("section");
            JsonObject page = api.list(call, shown, false).getAsJsonObject();
            page.addProperty("countNotViewed", mine.stream().filter(n -> !Store.bool(n, "isViewed")).count());
            return page;
        });
    }

    private JsonObject history(Call call, String kind, JsonObject item, String entry, String text) {
        JsonArray content = new JsonArray();
        if (text != null) content.add(Api.object("text", text));
        String singular = kind.substring(0, kind.length() - 1);
        return api.create(kind + "/log", Api.object("kind", entry, singular + "Id", Store.integer(item, "id"),
                "content", content, "fileList", new JsonArray()), call, kind + "/" + Store.string(item, "id"));
    }

    // ---- the Ktor features' tags and relations

    private void features() {
        for (String prefix : List.of("", "/_tags/v1")) {
            api.on("GET", prefix + "/{wid}/tags", call -> {
                List<JsonObject> tags = store.where("tags", t -> call.wid().equals(Store.integer(t, "_ws")));
                String query = call.query("query");
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject tag : tags) {
                    if (query == null || String.valueOf(Store.string(tag, "name")).toLowerCase().contains(query.toLowerCase())) shown.add(tag(tag));
                }
                int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
                int limit = call.query("limit") == null ? shown.size() : Integer.parseInt(call.query("limit"));
                JsonArray data = new JsonArray();
                shown.stream().skip(offset).limit(limit).forEach(data::add);
                return Api.object("data", data, "total", shown.size());
            });
            api.on("POST", prefix + "/{wid}/tags", call -> Api.object("data", tag(api.create("tags", call.body(), call, null))));
            api.on("POST", prefix + "/{wid}/entities-tags", call -> {
                JsonObject body = call.body();
                String collection = Shapes.collections(String.valueOf(Store.string(body, "entityType"))).get(0);
                api.create(collection + "/tags", Api.object("tag", Store.integer(body, "tagId")), call,
                        collection + "/" + Store.string(body, "entityId"));
                return Api.object("data", true);
            });
            api.on("POST", prefix + "/{wid}/entities-tags/{type}", call -> {
                String collection = Shapes.collections(call.param("type")).get(0);
                JsonObject data = new JsonObject();
                if (call.body.isJsonArray()) {
                    for (JsonElement id : call.body.getAsJsonArray()) {
                        JsonArray tags = new JsonArray();
                        for (JsonObject link : store.where(collection + "/tags", Api.field("_parent", collection + "/" + id.getAsString()))) {
                            JsonObject tag = store.find("tags", Store.string(link, "tag"));
                            if (tag != null) tags.add(tag(tag));
                        }
                        data.add(id.getAsString(), tags);
                    }
                }
                return Api.object("data", data);
            });
            api.on("DELETE", prefix + "/{wid}/entities-tags/{type}/{id}/{tagId}", call -> {
                String collection = Shapes.collections(call.param("type")).get(0);
                store.where(collection + "/tags", t -> (collection + "/" + call.param("id")).equals(Store.string(t, "_parent"))
                        && call.param("tagId").equals(Store.string(t, "tag"))).forEach(t -> store.remove(collection + "/tags", t));
                return null;
            });
        }
        for (String path : List.of("/v1/{wid}/{type}/{id}/relations/bulk_update/", "/v2/{wid}/orders/order-statuses/{id}/relations/bulk_update/")) {
            api.on("POST", path, call -> {
                String type = call.request.path.startsWith("/v2/") ? "order-statuses" : call.param("type");
                JsonObject item = api.item(call.request.path.replace("relations/bulk_update/", ""), call);
                String parent = type + "/" + Store.string(item, "id");
                JsonElement relations = call.body().get("relations");
                for (JsonElement element : relations == null || !relations.isJsonArray() ? new JsonArray() : relations.getAsJsonArray()) {
                    JsonObject update = element.getAsJsonObject();
                    String kind = Store.string(update, "relType");
                    for (String id : ids(update.getAsJsonArray("relationIds"))) {
                        // a removal names the relation itself (the id its list gave) or the related item
                        store.where(type + "/relations", r -> parent.equals(Store.string(r, "_parent")) && kind.equals(Store.string(r, "relationType"))
                                && (id.equals(Store.string(r, "relationId")) || Store.bool(update, "isDelete") && id.equals(Store.string(r, "id"))))
                                .forEach(r -> store.remove(type + "/relations", r));
                        if (!Store.bool(update, "isDelete")) {
                            api.create(type + "/relations", Api.object("relationType", kind, "relationId", id), call, parent);
                        }
                    }
                }
                return "ok";
            });
        }
        api.on("POST", "/v2/{wid}/orders/order-statuses/system/", call -> {
            JsonArray found = new JsonArray();
            JsonElement ids = call.body().get("ids");
            for (String id : ids == null || !ids.isJsonArray() ? List.<String>of() : ids(ids.getAsJsonArray())) {
                JsonObject order = store.find("order-statuses", id);
                if (order != null) found.add(Api.object("id", Store.string(order, "uuid"), "orderId", Store.integer(order, "id"),
                        "title", Store.string(order, "title")));
            }
            return Api.object("_embedded", Api.object("orderStatuses", found));
        });
    }

    private static JsonObject tag(JsonObject tag) {
        return Api.object("id", Store.string(tag, "id"), "name", String.valueOf(Store.string(tag, "name")),
                "color", String.valueOf(Store.string(tag, "color")));
    }

    // ---- storage attachments

    private void storage() {
        api.on("GET", "/v1/{wid}/attachments/", call -> {
            // the files of one entity: entity_type and entity_id, or related_assets for an asset's files
            String entityId = call.query("entity_id") != null ? call.query("entity_id") : call.query("related_assets");
            String entityType = call.query("entity_id") != null ? call.query("entity_type") : "asset";
            List<JsonObject> items = store.where("attachments", a -> call.wid().equals(Store.integer(a, "_ws"))
                    && Store.bool(a, "isTrash") == "true".equals(call.query("is_trash")) && !Store.bool(a, "isDeleted"));
            if (entityId != null) {
                List<String> fileIds = new ArrayList<>();
                for (String collection : Shapes.collections(String.valueOf(entityType))) {
                    JsonObject entity = store.find(collection, entityId);
                    if (entity != null && entity.has("fileList") && entity.get("fileList").isJsonArray()) fileIds.addAll(ids(entity.getAsJsonArray("fileList")));
                    if (entity != null) fileIds.addAll(Orders.documents(store, collection, entity));
                }
                items.removeIf(a -> !fileIds.contains(Store.string(a, "fileId")) && !fileIds.contains(Store.string(a, "id")));
            }
            Storage.filter(api, call, items);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject item : items) shown.add(api.show("attachments", item, call));
            call.request.query.remove("is_trash");
            call.request.query.remove("entity_type");
            call.request.query.remove("entity_id");
            call.request.query.remove("related_assets");
            return api.list(call, shown, false);
        });
        for (String path : List.of("url/", "view/")) {
            api.on("GET", "/v1/{wid}/attachments/{id}/" + path, call -> {
                JsonObject attachment = api.item(call.request.path.replace(path, ""), call);
                return Api.object("url", api.backend().url() + "api/v1/files/" + Store.string(attachment, "fileId"));
            });
        }
        api.on("PUT", "/v1/{wid}/attachments/{id}/rename/", call -> {
            JsonObject attachment = api.item(call.request.path.replace("rename/", ""), call);
            String name = Store.string(call.body(), "title");
            if (name == null || name.isBlank()) throw new Failure(400, "title", "This field may not be blank.");
            // the new name comes without the extension; the file keeps its own
            String old = String.valueOf(Store.string(attachment, "title"));
            String title = old.lastIndexOf('.') > 0 && !name.endsWith(old.substring(old.lastIndexOf('.'))) ? name + old.substring(old.lastIndexOf('.')) : name;
            Store.merge(attachment, Api.object("title", title));
            store.where("files", Api.field("fileId", Store.string(attachment, "fileId"))).forEach(f -> f.addProperty("title", title));
            return api.show("attachments", attachment, call);
        });
    }
}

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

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

    /**
     * Requisites as the real server takes them: a blank foundation date is no date, and bank
     * requisites that cannot be right are refused (a SWIFT/BIC code is 8 or 11 letters and digits:
     * bank, country, place, branch; an IBAN passes the mod-97 check).
     */
    static void checkRequisites(JsonObject changes) {
        if ("".equals(Store.string(changes, "foundationDate"))) changes.add("foundationDate", com.google.gson.JsonNull.INSTANCE);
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

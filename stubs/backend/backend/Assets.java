/*
 * Stands in for the backend's assets side where the generic rule is not enough: the bookings of
 * assets in the calendar (made in the web calendar, read by the asset screens for one asset at a
 * time), answered with the asset, workspace and booking person the app's records read.
 */
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Assets {

    private final Api api;
    private final Store store;

    private Assets(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Assets assets = new Assets(api);
        assets.bookings();
    }

    // ---- bookings in the calendar

    private void bookings() {
        api.on("GET", "/v1/{wid}/calendar/assets-records/", call -> {
            String asset = call.query("asset");
            call.request.query.remove("asset");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject booking : store.where("calendar/assets-records", b -> call.wid().equals(Store.integer(b, "_ws"))
                    && (asset == null || asset.equals(Store.string(b, "asset"))))) {
                shown.add(booking(booking));
            }
            return api.list(call, shown, false);
        });
    }

    /** A booking as the app's record reads it: the asset and workspace by id, the booking person by name. */
    private JsonObject booking(JsonObject booking) {
        JsonObject out = Api.visible(booking).getAsJsonObject();
        out.addProperty("assetId", Store.integer(booking, "asset"));
        out.addProperty("workspaceId", Store.string(booking, "_ws"));
        JsonObject person = api.personById(booking.has("employee") ? Store.string(booking, "employee") : Store.string(booking, "_author"));
        out.add("employee", person == null ? null : Api.object("id", Store.integer(person, "id"),
                "firstName", Store.string(person, "firstName"), "lastName", Store.string(person, "lastName"), "avatar", null));
        return out;
    }
}

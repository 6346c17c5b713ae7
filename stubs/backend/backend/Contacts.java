/*
 * Stands in for the backend's contacts and dialogues side where the generic rule is not enough:
 * contacts and their companies, members, history, recommendations and invitations, the
 * workspace's channels, the channel chats and the companions on their other side.
 */
package backend;

import backend.Api.Call;
import backend.Api.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Contacts {

    private final Api api;
    private final Store store;

    private Contacts(Api api) {
        this.api = api;
        this.store = api.store();
    }

    static void register(Api api) {
        Contacts contacts = new Contacts(api);
        contacts.contacts();
    }

    // ---- contacts and their companies

    private void contacts() {
    }
}

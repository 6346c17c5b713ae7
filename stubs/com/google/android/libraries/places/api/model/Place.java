// Stand-in for the legacy Places SDK's com.google.android.libraries.places.api.model.Place (the
// served Places 6.x has no such autocomplete widget): the place an autocomplete result carries.
package com.google.android.libraries.places.api.model;

public final class Place {

    /** The place fields an autocomplete request asks for. */
    public enum Field {
        ID,
        NAME,
        ADDRESS
    }

    private final String address;

    public Place(String address) {
        this.address = address;
    }

    /** The address, or null when the place has none. */
    public String getAddress() {
        return address;
    }
}

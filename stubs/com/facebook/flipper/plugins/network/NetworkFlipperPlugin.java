// Stand-in for Flipper's network plugin (com.facebook.flipper.plugins.network, Flipper is
// native): a plugin that reports nothing, as no desktop ever connects here.
package com.facebook.flipper.plugins.network;

import com.facebook.flipper.core.FlipperConnection;
import com.facebook.flipper.core.FlipperPlugin;

public class NetworkFlipperPlugin implements FlipperPlugin {

    public static final String ID = "Network";

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public void onConnect(FlipperConnection connection) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public boolean runInBackground() {
        return false;
    }
}

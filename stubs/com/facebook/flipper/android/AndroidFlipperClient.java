// Stand-in for Flipper's com.facebook.flipper.android.AndroidFlipperClient (Flipper's client is a
// native library): a client that does nothing and has no plugins, since no plugin is ever added.
package com.facebook.flipper.android;

import android.content.Context;

import com.facebook.flipper.core.FlipperClient;
import com.facebook.flipper.core.FlipperPlugin;

public final class AndroidFlipperClient {

    private static volatile FlipperClient instance;

    private AndroidFlipperClient() {
    }

    public static synchronized FlipperClient getInstance(Context context) {
        if (instance == null) {
            instance = new FlipperClient() {
                @Override
                public <T extends FlipperPlugin> T getPlugin(String id) {
                    return null;
                }
            };
        }
        return instance;
    }

    /** The client made by getInstance, or null before it. */
    public static FlipperClient getInstanceIfInitialized() {
        return instance;
    }
}

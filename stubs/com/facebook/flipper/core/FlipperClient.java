// Stand-in for Flipper's com.facebook.flipper.core.FlipperClient (Flipper is native).
package com.facebook.flipper.core;

public interface FlipperClient {

    /** The plugin added under the id, or null. */
    <T extends FlipperPlugin> T getPlugin(String id);
}

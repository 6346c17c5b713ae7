// Stand-in for Flipper's com.facebook.flipper.core.FlipperConnection (Flipper is native): the
// desktop connection handed to a plugin; with no desktop here none is ever made.
package com.facebook.flipper.core;

public interface FlipperConnection {
}

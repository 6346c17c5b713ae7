/*
 * A class with no members, constructor arguments or behavior.
 */
package com.facebook.flipper.plugins.leakcanary2

class FlipperLeakListener
// no-op

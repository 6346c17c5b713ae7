/*
 * Dagger factory for DeepLinkManager: get() delegates to newInstance(), and create() returns one
 * shared factory.
 */
package com.dortevel.android.data.manager;

import dagger.internal.Factory;

/**
 * DeepLinkManager has no constructor dependencies. Each get() returns a new manager.
 */
public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  @Override
  public DeepLinkManager get() {
    return newInstance();
  }

  public static DeepLinkManager_Factory create() {
    // The holder class loads on first use, creating the single factory without locking.
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkManager newInstance() {
    return new DeepLinkManager();
  }

  private static final class InstanceHolder {
    private static final DeepLinkManager_Factory INSTANCE = new DeepLinkManager_Factory();
  }
}

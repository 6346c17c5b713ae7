/*
 * Builds TechnicalSupportActivityPresenter with its no-argument constructor. create() returns one
 * shared factory, while get() and newInstance() make a new presenter on every call.
 */
package com.dortevel.android.presentation.ui.support;

import dagger.internal.Factory;

public final class TechnicalSupportActivityPresenter_Factory implements Factory<TechnicalSupportActivityPresenter> {
  @Override
  public TechnicalSupportActivityPresenter get() {
    return newInstance();
  }

  public static TechnicalSupportActivityPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TechnicalSupportActivityPresenter newInstance() {
    return new TechnicalSupportActivityPresenter();
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE, which makes the shared
   * factory lazy.
   */
  private static final class InstanceHolder {
    private static final TechnicalSupportActivityPresenter_Factory INSTANCE = new TechnicalSupportActivityPresenter_Factory();
  }
}

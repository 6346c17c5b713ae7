/*
 * Supplies new ChangeEmailPresenter objects with no dependencies, through one shared factory
 * instance.
 */
package com.dortevel.android.presentation.presenter.insurance;

import dagger.internal.Factory;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  @Override
  public ChangeEmailPresenter get() {
    // Each call builds a separate presenter.
    return newInstance();
  }

  public static ChangeEmailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeEmailPresenter newInstance() {
    return new ChangeEmailPresenter();
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ChangeEmailPresenter_Factory INSTANCE = new ChangeEmailPresenter_Factory();
  }
}

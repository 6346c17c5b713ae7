/*
 * Builds ChangePasswordPresenter objects through their no-argument constructor, through one lazily
 * created shared factory.
 */
package com.dortevel.android.presentation.presenter.insurance;

import dagger.internal.Factory;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  @Override
  public ChangePasswordPresenter get() {
    // A new presenter on every call; nothing is cached.
    return newInstance();
  }

  public static ChangePasswordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordPresenter newInstance() {
    return new ChangePasswordPresenter();
  }

  /**
   * Initialized only when create() first reads INSTANCE, and only once.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordPresenter_Factory INSTANCE = new ChangePasswordPresenter_Factory();
  }
}

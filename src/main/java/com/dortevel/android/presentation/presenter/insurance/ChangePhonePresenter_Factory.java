/*
 * Supplies ChangePhonePresenter objects that need no dependencies, through one shared factory
 * object.
 */
package com.dortevel.android.presentation.presenter.insurance;

import dagger.internal.Factory;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  @Override
  public ChangePhonePresenter get() {
    // Returns a new presenter each time.
    return newInstance();
  }

  public static ChangePhonePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePhonePresenter newInstance() {
    return new ChangePhonePresenter();
  }

  /**
   * Lazy, once-only creation comes from JVM class initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final ChangePhonePresenter_Factory INSTANCE = new ChangePhonePresenter_Factory();
  }
}

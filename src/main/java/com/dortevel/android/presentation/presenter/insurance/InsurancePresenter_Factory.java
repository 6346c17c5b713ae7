/*
 * Supplies InsurancePresenter objects that take no dependencies, through one shared factory
 * object.
 */
package com.dortevel.android.presentation.presenter.insurance;

import dagger.internal.Factory;

public final class InsurancePresenter_Factory implements Factory<InsurancePresenter> {
  @Override
  public InsurancePresenter get() {
    // Returns a separate presenter on every call.
    return newInstance();
  }

  public static InsurancePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsurancePresenter newInstance() {
    return new InsurancePresenter();
  }

  /**
   * Initialized lazily and only once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InsurancePresenter_Factory INSTANCE = new InsurancePresenter_Factory();
  }
}

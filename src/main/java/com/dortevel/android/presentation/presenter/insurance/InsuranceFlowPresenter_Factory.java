/*
 * Builds InsuranceFlowPresenter objects through their no-argument constructor, through one lazily
 * created shared factory.
 */
package com.dortevel.android.presentation.presenter.insurance;

import dagger.internal.Factory;

public final class InsuranceFlowPresenter_Factory implements Factory<InsuranceFlowPresenter> {
  @Override
  public InsuranceFlowPresenter get() {
    // A new presenter per call; nothing is cached.
    return newInstance();
  }

  public static InsuranceFlowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuranceFlowPresenter newInstance() {
    return new InsuranceFlowPresenter();
  }

  /**
   * JVM class initialization of this holder creates INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final InsuranceFlowPresenter_Factory INSTANCE = new InsuranceFlowPresenter_Factory();
  }
}

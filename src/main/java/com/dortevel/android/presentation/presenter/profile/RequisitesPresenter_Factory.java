/*
 * Supplies RequisitesPresenter objects through the Dagger Factory interface; the presenter needs
 * no arguments, so one shared factory instance serves every request.
 */
package com.dortevel.android.presentation.presenter.profile;

import dagger.internal.Factory;

public final class RequisitesPresenter_Factory implements Factory<RequisitesPresenter> {
  @Override
  public RequisitesPresenter get() {
    return newInstance();
  }

  public static RequisitesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequisitesPresenter newInstance() {
    return new RequisitesPresenter();
  }

  /**
   * The holder class is initialized once, on first access, giving a single lazily created factory.
   */
  private static final class InstanceHolder {
    private static final RequisitesPresenter_Factory INSTANCE = new RequisitesPresenter_Factory();
  }
}

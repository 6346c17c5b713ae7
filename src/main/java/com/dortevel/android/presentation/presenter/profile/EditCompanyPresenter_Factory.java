/*
 * Supplies EditCompanyPresenter objects through the Dagger Factory interface; with no constructor
 * arguments, each get() returns a new presenter from one shared factory.
 */
package com.dortevel.android.presentation.presenter.profile;

import dagger.internal.Factory;

public final class EditCompanyPresenter_Factory implements Factory<EditCompanyPresenter> {
  @Override
  public EditCompanyPresenter get() {
    return newInstance();
  }

  public static EditCompanyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditCompanyPresenter newInstance() {
    return new EditCompanyPresenter();
  }

  private static final class InstanceHolder {
    private static final EditCompanyPresenter_Factory INSTANCE = new EditCompanyPresenter_Factory();
  }
}

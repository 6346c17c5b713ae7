/*
 * Dagger members injector for EmployeeMoveDialog. injectMembers hands the dialog the stored
 * Provider of EmployeeMovePresenter by setting its presenterProvider field, leaving presenter
 * creation to the dialog.
 */
package com.dortevel.android.presentation.ui.team;

import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeMoveDialog_MembersInjector implements MembersInjector<EmployeeMoveDialog> {
  private final Provider<EmployeeMovePresenter> presenterProvider;

  public EmployeeMoveDialog_MembersInjector(Provider<EmployeeMovePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeMoveDialog> create(
      Provider<EmployeeMovePresenter> presenterProvider) {
    return new EmployeeMoveDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeMoveDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EmployeeMoveDialog instance,
      Provider<EmployeeMovePresenter> presenterProvider) {
    // Overwrites the field on each call; the field has to be non-private for this write.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Dagger members injector for EmployeeDismissDialog. It holds one Provider of
 * EmployeeDismissPresenter and, on injectMembers, assigns that Provider to the dialog's
 * presenterProvider field.
 */
package com.dortevel.android.presentation.ui.team;

import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeDismissDialog_MembersInjector implements MembersInjector<EmployeeDismissDialog> {
  private final Provider<EmployeeDismissPresenter> presenterProvider;

  public EmployeeDismissDialog_MembersInjector(Provider<EmployeeDismissPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeDismissDialog> create(
      Provider<EmployeeDismissPresenter> presenterProvider) {
    return new EmployeeDismissDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeDismissDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EmployeeDismissDialog instance,
      Provider<EmployeeDismissPresenter> presenterProvider) {
    // Direct assignment, so presenterProvider must be visible to this package; repeated calls keep
    // only the last Provider.
    instance.presenterProvider = presenterProvider;
  }
}

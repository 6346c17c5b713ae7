/*
 * Dagger members injector for ChangeAdminDialog. injectMembers copies its one stored Provider of
 * ChangeAdminPresenter into the dialog's presenterProvider field, so the dialog gets the Provider,
 * not a presenter.
 */
package com.dortevel.android.presentation.ui.team;

import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAdminDialog_MembersInjector implements MembersInjector<ChangeAdminDialog> {
  private final Provider<ChangeAdminPresenter> presenterProvider;

  public ChangeAdminDialog_MembersInjector(Provider<ChangeAdminPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeAdminDialog> create(
      Provider<ChangeAdminPresenter> presenterProvider) {
    return new ChangeAdminDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeAdminDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChangeAdminDialog instance,
      Provider<ChangeAdminPresenter> presenterProvider) {
    // Plain field write; if it is called twice, only the later Provider remains.
    instance.presenterProvider = presenterProvider;
  }
}

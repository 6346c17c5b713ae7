/*
 * Dagger members injector for JoinDepartmentActivity. It keeps the Provider of
 * JoinDepartmentPresenter given at construction and sets it on the activity's presenterProvider
 * field whenever injectMembers is called.
 */
package com.dortevel.android.presentation.ui.team;

import com.dortevel.android.presentation.presenter.team.JoinDepartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinDepartmentActivity_MembersInjector implements MembersInjector<JoinDepartmentActivity> {
  private final Provider<JoinDepartmentPresenter> presenterProvider;

  public JoinDepartmentActivity_MembersInjector(Provider<JoinDepartmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinDepartmentActivity> create(
      Provider<JoinDepartmentPresenter> presenterProvider) {
    return new JoinDepartmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinDepartmentActivity instance) {
    // Same work as the public static injectPresenterProvider, which callers can also use directly.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(JoinDepartmentActivity instance,
      Provider<JoinDepartmentPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

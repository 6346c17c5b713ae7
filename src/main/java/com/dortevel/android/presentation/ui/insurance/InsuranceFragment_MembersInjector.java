/*
 * Assigns a Provider of InsurancePresenter to InsuranceFragment's presenterProvider field; the
 * provider comes from create() or the constructor and is reused on each injectMembers call.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.insurance.InsurancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceFragment_MembersInjector implements MembersInjector<InsuranceFragment> {
  /**
   * Never replaced after construction.
   */
  private final Provider<InsurancePresenter> presenterProvider;

  public InsuranceFragment_MembersInjector(Provider<InsurancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsuranceFragment> create(
      Provider<InsurancePresenter> presenterProvider) {
    return new InsuranceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InsuranceFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Overwrites whatever the field held, and can be used on its own without an injector instance.
   */
  public static void injectPresenterProvider(InsuranceFragment instance,
      Provider<InsurancePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Supplies ChangePhoneFragment with a ChangePhonePresenter provider by writing it into the
 * fragment's presenterProvider field whenever injectMembers runs.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.insurance.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneFragment_MembersInjector implements MembersInjector<ChangePhoneFragment> {
  /**
   * Final and set once in the constructor; the same provider reaches every injected fragment.
   */
  private final Provider<ChangePhonePresenter> presenterProvider;

  public ChangePhoneFragment_MembersInjector(Provider<ChangePhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneFragment> create(
      Provider<ChangePhonePresenter> presenterProvider) {
    return new ChangePhoneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so other code can set the field without building an injector; it overwrites any value
   * already there.
   */
  public static void injectPresenterProvider(ChangePhoneFragment instance,
      Provider<ChangePhonePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Puts a Provider of VerifyCompanyPresenter into a VerifyCompanyDialog's presenterProvider field
 * through Dagger's MembersInjector interface; injectMembers hands each dialog to the static
 * injectPresenterProvider, which does the assignment.
 */
package com.dortevel.android.presentation.ui.dialogue.verify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCompanyDialog_MembersInjector implements MembersInjector<VerifyCompanyDialog> {
  private final Provider<VerifyCompanyPresenter> presenterProvider;

  public VerifyCompanyDialog_MembersInjector(Provider<VerifyCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyCompanyDialog> create(
      Provider<VerifyCompanyPresenter> presenterProvider) {
    return new VerifyCompanyDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyCompanyDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(VerifyCompanyDialog instance,
      Provider<VerifyCompanyPresenter> presenterProvider) {
    // Only the provider is stored and get is not called, so injection builds no presenter.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Gives a VerificationDialog its presenter provider. Dagger builds the injector via create and
 * calls injectMembers on each dialog, which delegates to the static injectPresenterProvider. The
 * provider, not a presenter, is stored, so the dialog decides when presenters are created.
 */
package com.dortevel.android.presentation.ui.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotation")
public final class VerificationDialog_MembersInjector implements MembersInjector<VerificationDialog> {
  private final Provider<VerificationPresenter> presenterProvider;

  public VerificationDialog_MembersInjector(Provider<VerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerificationDialog> create(
      Provider<VerificationPresenter> presenterProvider) {
    return new VerificationDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerificationDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(VerificationDialog instance,
      Provider<VerificationPresenter> presenterProvider) {
    // The direct field write requires the dialog's presenterProvider to be non-private, and it
    // overwrites any value set earlier.
    instance.presenterProvider = presenterProvider;
  }
}

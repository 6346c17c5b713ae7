/*
 * Puts a Provider of CompanionFormPresenter into a CompanionFormFragment's presenterProvider field
 * through Dagger's MembersInjector interface. injectMembers sends each fragment to the static
 * injectPresenterProvider, which does the assignment itself.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanionFormFragment_MembersInjector implements MembersInjector<CompanionFormFragment> {
  private final Provider<CompanionFormPresenter> presenterProvider;

  public CompanionFormFragment_MembersInjector(
      Provider<CompanionFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanionFormFragment> create(
      Provider<CompanionFormPresenter> presenterProvider) {
    return new CompanionFormFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanionFormFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CompanionFormFragment instance,
      Provider<CompanionFormPresenter> presenterProvider) {
    // The provider itself is assigned and get is never called, so injection creates no presenter.
    instance.presenterProvider = presenterProvider;
  }
}

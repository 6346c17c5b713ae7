/*
 * Dagger member injector for CompanionFragment. It keeps a Provider of CompanionPresenter and, in
 * injectMembers, assigns that provider itself to the fragment's presenterProvider field. The
 * fragment then calls get on the provider whenever it needs a presenter, instead of receiving one
 * fixed instance.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanionFragment_MembersInjector implements MembersInjector<CompanionFragment> {
  private final Provider<CompanionPresenter> presenterProvider;

  public CompanionFragment_MembersInjector(Provider<CompanionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanionFragment> create(
      Provider<CompanionPresenter> presenterProvider) {
    return new CompanionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so other injection code can set the field without building an injector.
   */
  public static void injectPresenterProvider(CompanionFragment instance,
      Provider<CompanionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Assigns a Provider of TechnicalSupportPresenter to a TechnicalSupportFragment's
 * presenterProvider field. injectMembers and the static injectPresenterProvider store the same
 * Provider object. The fragment obtains presenters from it later, so injection creates none.
 */
package com.dortevel.android.presentation.ui.support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalSupportFragment_MembersInjector implements MembersInjector<TechnicalSupportFragment> {
  private final Provider<TechnicalSupportPresenter> presenterProvider;

  public TechnicalSupportFragment_MembersInjector(
      Provider<TechnicalSupportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TechnicalSupportFragment> create(
      Provider<TechnicalSupportPresenter> presenterProvider) {
    return new TechnicalSupportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TechnicalSupportFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TechnicalSupportFragment instance,
      Provider<TechnicalSupportPresenter> presenterProvider) {
    // Assignment from outside the fragment requires the field to be non-private and in this
    // package.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Gives a TechnicalSupportActivity its Provider of TechnicalSupportActivityPresenter by writing
 * the activity's presenterProvider field. injectMembers delegates to the static
 * injectPresenterProvider, so both routes store the same Provider object given to create or the
 * constructor. No presenter is built during injection.
 */
package com.dortevel.android.presentation.ui.support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalSupportActivity_MembersInjector implements MembersInjector<TechnicalSupportActivity> {
  private final Provider<TechnicalSupportActivityPresenter> presenterProvider;

  public TechnicalSupportActivity_MembersInjector(
      Provider<TechnicalSupportActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TechnicalSupportActivity> create(
      Provider<TechnicalSupportActivityPresenter> presenterProvider) {
    return new TechnicalSupportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TechnicalSupportActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TechnicalSupportActivity instance,
      Provider<TechnicalSupportActivityPresenter> presenterProvider) {
    // Replaces any Provider already in the field, so a second injection overwrites the first.
    instance.presenterProvider = presenterProvider;
  }
}

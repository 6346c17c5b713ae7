/*
 * Hands ChangeEmailFragment a Provider of ChangeEmailPresenter by assigning it to the fragment's
 * presenterProvider field; injectMembers only routes the stored provider through the static
 * setter.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.insurance.ChangeEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  /**
   * Kept unchanged for every fragment this injector serves, so all of them share one provider.
   */
  private final Provider<ChangeEmailPresenter> presenterProvider;

  public ChangeEmailFragment_MembersInjector(Provider<ChangeEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<ChangeEmailPresenter> presenterProvider) {
    return new ChangeEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChangeEmailFragment instance,
      Provider<ChangeEmailPresenter> presenterProvider) {
    // Plain field assignment with no null check; calling it again overwrites the earlier provider.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Uses Dagger's MembersInjector to give a ProfileFragment its ProfilePresenter provider. The
 * fragment receives the Provider itself rather than a presenter, so it obtains presenter instances
 * through it later.
 */
package com.dortevel.android.presentation.ui.profile;

import com.dortevel.android.presentation.presenter.profile.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ProfileFragment instance,
      Provider<ProfilePresenter> presenterProvider) {
    // Writes directly to the fragment's presenterProvider field, which must therefore be visible
    // from this package.
    instance.presenterProvider = presenterProvider;
  }
}

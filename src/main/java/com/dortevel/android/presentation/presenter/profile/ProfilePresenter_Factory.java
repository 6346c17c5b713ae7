/*
 * Produces ProfilePresenter objects that depend on a ProfileModel. The stored Provider, despite
 * its field name, yields ProfileModel values; each get() fetches one and passes it to
 * newInstance().
 */
package com.dortevel.android.presentation.presenter.profile;

import com.dortevel.android.domain.models.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileModel> profileInteractorProvider;

  public ProfilePresenter_Factory(Provider<ProfileModel> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ProfilePresenter get() {
    // A fresh presenter is built on every call; nothing is cached here.
    return newInstance(profileInteractorProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileModel> profileInteractorProvider) {
    return new ProfilePresenter_Factory(profileInteractorProvider);
  }

  public static ProfilePresenter newInstance(ProfileModel profileModel) {
    return new ProfilePresenter(profileModel);
  }
}

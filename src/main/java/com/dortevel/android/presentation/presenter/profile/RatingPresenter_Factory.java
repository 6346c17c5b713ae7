/*
 * Produces RatingPresenter objects that depend on a ProfileModel. The factory stores a Provider,
 * fetches one ProfileModel per get(), and constructs the presenter through newInstance().
 */
package com.dortevel.android.presentation.presenter.profile;

import com.dortevel.android.domain.models.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPresenter_Factory implements Factory<RatingPresenter> {
  private final Provider<ProfileModel> profileModelProvider;

  public RatingPresenter_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public RatingPresenter get() {
    return newInstance(profileModelProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, since each wraps its own
   * provider.
   */
  public static RatingPresenter_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new RatingPresenter_Factory(profileModelProvider);
  }

  public static RatingPresenter newInstance(ProfileModel profileModel) {
    return new RatingPresenter(profileModel);
  }
}

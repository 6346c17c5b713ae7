/*
 * Sets the presenterProvider field of a RatingFragment from the Provider given at construction;
 * injectMembers calls the static injectPresenterProvider, which other code can also call directly
 * with its own instance and provider.
 */
package com.dortevel.android.presentation.ui.profile.rating;

import com.dortevel.android.presentation.presenter.profile.RatingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<RatingPresenter> presenterProvider;

  public RatingFragment_MembersInjector(Provider<RatingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<RatingPresenter> presenterProvider) {
    return new RatingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(RatingFragment instance,
      Provider<RatingPresenter> presenterProvider) {
    // Stores the Provider itself, not a presenter, so the fragment decides when to call get.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Hands a ContactRecommendationFragment its presenter provider for field injection. create wraps
 * the provider, and injectMembers calls the static injectPresenterProvider, which writes the
 * provider itself into the fragment's presenterProvider field. No presenter is built here, so the
 * fragment gets one only when it calls get on that provider.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactRecommendationFragment_MembersInjector implements MembersInjector<ContactRecommendationFragment> {
  private final Provider<ContactRecommendationPresenter> presenterProvider;

  public ContactRecommendationFragment_MembersInjector(
      Provider<ContactRecommendationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactRecommendationFragment> create(
      Provider<ContactRecommendationPresenter> presenterProvider) {
    return new ContactRecommendationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactRecommendationFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactRecommendationFragment instance,
      Provider<ContactRecommendationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

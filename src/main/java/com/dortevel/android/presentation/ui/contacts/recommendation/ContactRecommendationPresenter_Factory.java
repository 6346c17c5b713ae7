/*
 * Creates ContactRecommendationPresenter instances for dependency injection from a single provider
 * of the recommendation model. create wraps the provider. Each get call reads one model from it
 * and passes it to newInstance, which calls the presenter constructor, so every call returns a new
 * presenter. newInstance can also be called directly with a model already in hand.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation;

import com.dortevel.android.domain.models.contacts.ContactRecommendationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRecommendationPresenter_Factory implements Factory<ContactRecommendationPresenter> {
  private final Provider<ContactRecommendationModel> recommendationModelProvider;

  public ContactRecommendationPresenter_Factory(
      Provider<ContactRecommendationModel> recommendationModelProvider) {
    this.recommendationModelProvider = recommendationModelProvider;
  }

  @Override
  public ContactRecommendationPresenter get() {
    return newInstance(recommendationModelProvider.get());
  }

  public static ContactRecommendationPresenter_Factory create(
      Provider<ContactRecommendationModel> recommendationModelProvider) {
    return new ContactRecommendationPresenter_Factory(recommendationModelProvider);
  }

  public static ContactRecommendationPresenter newInstance(
      ContactRecommendationModel recommendationModel) {
    return new ContactRecommendationPresenter(recommendationModel);
  }
}

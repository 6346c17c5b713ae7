/*
 * Builds FeaturesModelImpl objects for Dagger. Either create or the constructor stores the
 * FeaturesRepository provider, and each get() resolves it and passes the result to newInstance.
 */
package com.dortevel.android.domain.models.features;

import com.dortevel.android.domain.repository.features.FeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesModelImpl_Factory implements Factory<FeaturesModelImpl> {
  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  public FeaturesModelImpl_Factory(Provider<FeaturesRepository> featuresRepositoryProvider) {
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public FeaturesModelImpl get() {
    // The provider is called only here, so an exception from building the repository surfaces on
    // get(), not when the factory is created.
    return newInstance(featuresRepositoryProvider.get());
  }

  public static FeaturesModelImpl_Factory create(
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    return new FeaturesModelImpl_Factory(featuresRepositoryProvider);
  }

  public static FeaturesModelImpl newInstance(FeaturesRepository featuresRepository) {
    return new FeaturesModelImpl(featuresRepository);
  }
}

/*
 * Supplies a FeaturesModel by resolving a FeaturesRepository and passing it to
 * ModelModule.provideFeaturesModel, which builds the model. A null from the module is rejected
 * before it reaches any consumer.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.features.FeaturesModel;
import com.dortevel.android.domain.repository.features.FeaturesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideFeaturesModelFactory implements Factory<FeaturesModel> {
  private final ModelModule module;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  public ModelModule_ProvideFeaturesModelFactory(ModelModule module,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    this.module = module;
    // Stored unchecked; a null provider surfaces as a NullPointerException on the first get().
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public FeaturesModel get() {
    // Each call goes back to the provider and the module, so any reuse of instances depends on
    // them and not on this factory.
    return provideFeaturesModel(module, featuresRepositoryProvider.get());
  }

  public static ModelModule_ProvideFeaturesModelFactory create(ModelModule module,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    return new ModelModule_ProvideFeaturesModelFactory(module, featuresRepositoryProvider);
  }

  public static FeaturesModel provideFeaturesModel(ModelModule instance,
      FeaturesRepository featuresRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesModel(featuresRepository));
  }
}

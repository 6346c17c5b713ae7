/*
 * Supplies a ProfileModel by fetching a ProfileRepository from its provider and handing it to
 * ModelModule.provideProfileModel, which builds the model. A null from the module is rejected.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.profile.ProfileModel;
import com.dortevel.android.domain.repository.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
  private final ModelModule module;

  /**
   * Resolved only inside get(), not at construction.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public ModelModule_ProvideProfileModelFactory(ModelModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileModel get() {
    // Each call repeats the provider lookup and the module call; whether the same model comes back
    // depends on them.
    return provideProfileModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideProfileModelFactory create(ModelModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new ModelModule_ProvideProfileModelFactory(module, repositoryProvider);
  }

  public static ProfileModel provideProfileModel(ModelModule instance,
      ProfileRepository repository) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileModel(repository));
  }
}

/*
 * Hands out a SprintModel created by ModelModule.provideSprintModel from a SprintRepository, taken
 * from its provider when get() runs.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.sprints.SprintModel;
import com.dortevel.android.domain.repository.sprints.SprintRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideSprintModelFactory implements Factory<SprintModel> {
  private final ModelModule module;

  private final Provider<SprintRepository> repositoryProvider;

  public ModelModule_ProvideSprintModelFactory(ModelModule module,
      Provider<SprintRepository> repositoryProvider) {
    this.module = module;
    // Both fields are stored unchecked; a null shows up as a NullPointerException in get().
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SprintModel get() {
    // No caching here: every call asks the provider again and calls the module again.
    return provideSprintModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideSprintModelFactory create(ModelModule module,
      Provider<SprintRepository> repositoryProvider) {
    return new ModelModule_ProvideSprintModelFactory(module, repositoryProvider);
  }

  public static SprintModel provideSprintModel(ModelModule instance,
      SprintRepository repository) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSprintModel(repository));
  }
}

/*
 * Supplies TeamModel instances by passing a TeamRepository, taken from its provider on each get(),
 * to ModelModule.provideTeamModel. The static provideTeamModel can be called directly with a
 * repository already in hand.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.team.TeamModel;
import com.dortevel.android.domain.repository.team.TeamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTeamModelFactory implements Factory<TeamModel> {
  private final ModelModule module;

  private final Provider<TeamRepository> repositoryProvider;

  public ModelModule_ProvideTeamModelFactory(ModelModule module,
      Provider<TeamRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeamModel get() {
    return provideTeamModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideTeamModelFactory create(ModelModule module,
      Provider<TeamRepository> repositoryProvider) {
    return new ModelModule_ProvideTeamModelFactory(module, repositoryProvider);
  }

  public static TeamModel provideTeamModel(ModelModule module, TeamRepository repository) {
    // Throws a NullPointerException if the module yields null, so no null TeamModel is handed out.
    return Preconditions.checkNotNullFromProvides(module.provideTeamModel(repository));
  }
}

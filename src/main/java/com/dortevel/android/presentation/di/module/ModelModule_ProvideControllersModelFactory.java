/*
 * Produces a WorkspaceControllersModel by passing a WorkspaceControllersRepository from its
 * provider to ModelModule.provideControllersModel. get() fetches the repository and delegates to
 * the static provideControllersModel, which performs the module call and rejects null. The factory
 * keeps nothing but the module and the provider, so each get() reaches the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideControllersModelFactory implements Factory<WorkspaceControllersModel> {
  private final ModelModule module;

  private final Provider<WorkspaceControllersRepository> workspaceControllersRepositoryProvider;

  public ModelModule_ProvideControllersModelFactory(ModelModule module,
      Provider<WorkspaceControllersRepository> workspaceControllersRepositoryProvider) {
    this.module = module;
    this.workspaceControllersRepositoryProvider = workspaceControllersRepositoryProvider;
  }

  /**
   * The repository is resolved on every call; a provider failure propagates before the module is
   * reached.
   */
  @Override
  public WorkspaceControllersModel get() {
    return provideControllersModel(module, workspaceControllersRepositoryProvider.get());
  }

  public static ModelModule_ProvideControllersModelFactory create(ModelModule module,
      Provider<WorkspaceControllersRepository> workspaceControllersRepositoryProvider) {
    return new ModelModule_ProvideControllersModelFactory(module, workspaceControllersRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers of
   * either get() or this method never see null.
   */
  public static WorkspaceControllersModel provideControllersModel(ModelModule module,
      WorkspaceControllersRepository workspaceControllersRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideControllersModel(workspaceControllersRepository));
  }
}

/*
 * Supplies Dagger with a WorkspacesModel that the module builds from a WorkspacesRepository. Each
 * get call takes a repository from its provider and hands it to the static provideWorkspacesModel,
 * which a component can also call directly with its own arguments.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.workspace.WorkspacesModel;
import com.dortevel.android.domain.repository.workspace.WorkspacesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideWorkspacesModelFactory implements Factory<WorkspacesModel> {
  private final ModelModule module;

  private final Provider<WorkspacesRepository> workspacesRepositoryProvider;

  public ModelModule_ProvideWorkspacesModelFactory(ModelModule module, Provider<WorkspacesRepository> workspacesRepositoryProvider) {
    this.module = module;
    this.workspacesRepositoryProvider = workspacesRepositoryProvider;
  }

  @Override
  public WorkspacesModel get() {
    // The repository is resolved anew on each get, so the provider's own binding decides whether
    // instances are shared.
    return provideWorkspacesModel(module, workspacesRepositoryProvider.get());
  }

  public static ModelModule_ProvideWorkspacesModelFactory create(ModelModule module, Provider<WorkspacesRepository> workspacesRepositoryProvider) {
    return new ModelModule_ProvideWorkspacesModelFactory(module, workspacesRepositoryProvider);
  }

  public static WorkspacesModel provideWorkspacesModel(ModelModule instance, WorkspacesRepository workspacesRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null model reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkspacesModel(workspacesRepository));
  }
}

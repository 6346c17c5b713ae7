/*
 * Supplies an OrderRelationModel from a WorkspaceManager and an OrderRelationRepository. get()
 * draws both from providers and passes them, manager first, to
 * ModelModule.provideOrderRelationModel. The static wrapper turns a null result into an exception,
 * so injection sites never see null.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.orders.OrderRelationModel;
import com.dortevel.android.domain.repository.orders.OrderRelationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideOrderRelationModelFactory implements Factory<OrderRelationModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<OrderRelationRepository> repositoryProvider;

  /**
   * Keeps references only; neither provider is touched until get().
   */
  public ModelModule_ProvideOrderRelationModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderRelationRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderRelationModel get() {
    // The manager provider is asked before the repository provider; an exception from the first
    // skips the second and the module call.
    return provideOrderRelationModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideOrderRelationModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderRelationRepository> repositoryProvider) {
    return new ModelModule_ProvideOrderRelationModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static OrderRelationModel provideOrderRelationModel(ModelModule instance,
      WorkspaceManager workspaceManager, OrderRelationRepository repository) {
    // Callable directly with ready instances, which bypasses both providers but keeps the null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRelationModel(workspaceManager, repository));
  }
}

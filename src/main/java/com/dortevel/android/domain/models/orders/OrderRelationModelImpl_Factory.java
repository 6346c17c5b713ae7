/*
 * Produces OrderRelationModelImpl objects for Dagger. On each get() it resolves a stored
 * WorkspaceManager provider and OrderRelationRepository provider and passes both to newInstance,
 * which forwards them to the constructor.
 */
package com.dortevel.android.domain.models.orders;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.orders.OrderRelationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRelationModelImpl_Factory implements Factory<OrderRelationModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<OrderRelationRepository> repositoryProvider;

  public OrderRelationModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderRelationRepository> repositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderRelationModelImpl get() {
    // The workspace manager is resolved before the repository, and every call constructs a fresh
    // model.
    return newInstance(workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static OrderRelationModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderRelationRepository> repositoryProvider) {
    return new OrderRelationModelImpl_Factory(workspaceManagerProvider, repositoryProvider);
  }

  /**
   * Callers holding both instances can build the model directly. The arguments are passed on
   * unchecked.
   */
  public static OrderRelationModelImpl newInstance(WorkspaceManager workspaceManager,
      OrderRelationRepository repository) {
    return new OrderRelationModelImpl(workspaceManager, repository);
  }
}

/*
 * Produces OrderCounterpartModelImpl objects for Dagger from a WorkspaceManager provider and an
 * OrderNetworkDataSource provider held since construction. get() resolves both and forwards them
 * to newInstance, which runs the constructor.
 */
package com.dortevel.android.domain.models.orders;

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCounterpartModelImpl_Factory implements Factory<OrderCounterpartModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<OrderNetworkDataSource> orderDataSourceProvider;

  public OrderCounterpartModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderNetworkDataSource> orderDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  @Override
  public OrderCounterpartModelImpl get() {
    // Dependencies are fetched on every call in argument order, and a new model is built each
    // time.
    return newInstance(workspaceManagerProvider.get(), orderDataSourceProvider.get());
  }

  public static OrderCounterpartModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderNetworkDataSource> orderDataSourceProvider) {
    return new OrderCounterpartModelImpl_Factory(workspaceManagerProvider, orderDataSourceProvider);
  }

  /**
   * Usable without providers when both instances are already at hand. No null check is done on
   * them.
   */
  public static OrderCounterpartModelImpl newInstance(WorkspaceManager workspaceManager,
      OrderNetworkDataSource orderDataSource) {
    return new OrderCounterpartModelImpl(workspaceManager, orderDataSource);
  }
}

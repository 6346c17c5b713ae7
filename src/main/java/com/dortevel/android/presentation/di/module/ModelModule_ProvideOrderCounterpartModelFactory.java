/*
 * Creates an OrderCounterpartModel from a WorkspaceManager and an OrderNetworkDataSource. get()
 * resolves both through providers and passes them to ModelModule.provideOrderCounterpartModel. The
 * static provider method adds a null check, and get() and direct callers both go through it.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.orders.OrderCounterpartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideOrderCounterpartModelFactory implements Factory<OrderCounterpartModel> {
  private final ModelModule module;

  /**
   * Queried on every get(); the factory keeps no reference to the manager it returns.
   */
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<OrderNetworkDataSource> orderDataSourceProvider;

  /**
   * Only stores the module and both providers; nothing is resolved until get().
   */
  public ModelModule_ProvideOrderCounterpartModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderNetworkDataSource> orderDataSourceProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  @Override
  public OrderCounterpartModel get() {
    // The workspace manager is fetched first, then the order data source, each fresh on this call.
    return provideOrderCounterpartModel(module, workspaceManagerProvider.get(), orderDataSourceProvider.get());
  }

  public static ModelModule_ProvideOrderCounterpartModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<OrderNetworkDataSource> orderDataSourceProvider) {
    return new ModelModule_ProvideOrderCounterpartModelFactory(module, workspaceManagerProvider, orderDataSourceProvider);
  }

  public static OrderCounterpartModel provideOrderCounterpartModel(ModelModule instance,
      WorkspaceManager workspaceManager, OrderNetworkDataSource orderDataSource) {
    // Throws NullPointerException here if the module yields null, instead of injecting null
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCounterpartModel(workspaceManager, orderDataSource));
  }
}

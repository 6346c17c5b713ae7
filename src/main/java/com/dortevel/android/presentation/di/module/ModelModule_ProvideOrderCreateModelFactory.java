/*
 * Assembles an OrderCreateModel from an ApiClient, a WorkspaceManager and an AnalyticsManager.
 * get() resolves the three providers in that order and delegates to
 * ModelModule.provideOrderCreateModel. The static method of the same name wraps that delegation in
 * a null check, so a missing model fails at injection time.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.orders.OrderCreateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideOrderCreateModelFactory implements Factory<OrderCreateModel> {
  private final ModelModule module;

  private final Provider<ApiClient> restApiProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameters arrive as client, workspace manager and analytics manager, and get() passes them to
   * the module in that same order.
   */
  public ModelModule_ProvideOrderCreateModelFactory(ModelModule module,
      Provider<ApiClient> restApiProvider, Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OrderCreateModel get() {
    // If resolving the ApiClient throws, the other two providers are never asked.
    return provideOrderCreateModel(module, restApiProvider.get(), workspaceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static ModelModule_ProvideOrderCreateModelFactory create(ModelModule module,
      Provider<ApiClient> restApiProvider, Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Static counterpart of the constructor; it performs no checks of its own.
    return new ModelModule_ProvideOrderCreateModelFactory(module, restApiProvider, workspaceManagerProvider, analyticsManagerProvider);
  }

  public static OrderCreateModel provideOrderCreateModel(ModelModule instance, ApiClient restApi,
      WorkspaceManager workspaceManager, AnalyticsManager analyticsManager) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCreateModel(restApi, workspaceManager, analyticsManager));
  }
}

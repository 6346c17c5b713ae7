/*
 * Supplies OrderCreateModelImpl objects to Dagger from four stored providers: an ApiClient, a
 * WorkspaceManager, an AnalyticsManager and an AddTagToEntityUseCase. The static create method and
 * the constructor only store the providers. get() resolves all four and passes them to
 * newInstance, which calls the model's constructor in the same argument order.
 */
package com.dortevel.android.domain.models.orders;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreateModelImpl_Factory implements Factory<OrderCreateModelImpl> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider;

  /**
   * Storing the providers rather than calling them defers building the client, the managers and
   * the use case until a model is requested.
   */
  public OrderCreateModelImpl_Factory(Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider) {
    this.clientProvider = clientProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.addTagToEntityUseCaseProvider = addTagToEntityUseCaseProvider;
  }

  @Override
  public OrderCreateModelImpl get() {
    // Each call resolves the four providers left to right and returns a new model. An exception
    // from any provider stops the ones after it from being resolved.
    return newInstance(clientProvider.get(), workspaceManagerProvider.get(), analyticsManagerProvider.get(), addTagToEntityUseCaseProvider.get());
  }

  public static OrderCreateModelImpl_Factory create(Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider) {
    return new OrderCreateModelImpl_Factory(clientProvider, workspaceManagerProvider, analyticsManagerProvider, addTagToEntityUseCaseProvider);
  }

  public static OrderCreateModelImpl newInstance(ApiClient client,
      WorkspaceManager workspaceManager, AnalyticsManager analyticsManager,
      AddTagToEntityUseCase addTagToEntityUseCase) {
    return new OrderCreateModelImpl(client, workspaceManager, analyticsManager, addTagToEntityUseCase);
  }
}

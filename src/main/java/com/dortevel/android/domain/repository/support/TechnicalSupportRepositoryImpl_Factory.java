/*
 * Supplies TechnicalSupportRepositoryImpl objects through Dagger's Factory interface by combining
 * an ApiClient provider with a WorkspaceManager provider. Both providers are stored at
 * construction and read only when get() runs. The static create and newInstance methods give the
 * same construction without an instance of the factory.
 */
package com.dortevel.android.domain.repository.support;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TechnicalSupportRepositoryImpl_Factory implements Factory<TechnicalSupportRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public TechnicalSupportRepositoryImpl_Factory(Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.clientProvider = clientProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public TechnicalSupportRepositoryImpl get() {
    // The client provider is asked first, then the workspace manager provider, and each call puts
    // the pair into a new repository.
    return newInstance(clientProvider.get(), workspaceManagerProvider.get());
  }

  public static TechnicalSupportRepositoryImpl_Factory create(
      Provider<ApiClient> clientProvider, Provider<WorkspaceManager> workspaceManagerProvider) {
    return new TechnicalSupportRepositoryImpl_Factory(clientProvider, workspaceManagerProvider);
  }

  public static TechnicalSupportRepositoryImpl newInstance(ApiClient client,
      WorkspaceManager workspaceManager) {
    return new TechnicalSupportRepositoryImpl(client, workspaceManager);
  }
}

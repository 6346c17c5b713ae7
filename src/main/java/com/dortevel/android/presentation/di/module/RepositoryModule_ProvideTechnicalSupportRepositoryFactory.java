/*
 * Supplies a TechnicalSupportRepository that RepositoryModule builds from two dependencies, an
 * ApiClient and a WorkspaceManager. The factory stores the module and one provider for each
 * dependency. get() resolves both providers and passes the results to the static proxy, which
 * calls the module and rejects a null result. Nothing is cached, so every get() resolves both
 * providers again and repeats the module call.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.support.TechnicalSupportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTechnicalSupportRepositoryFactory
    implements Factory<TechnicalSupportRepository> {
  private final RepositoryModule module;

  private final Provider<ApiClient> clientProvider;

  /**
   * Like clientProvider, this is read only when get() runs.
   */
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public RepositoryModule_ProvideTechnicalSupportRepositoryFactory(
      RepositoryModule module,
      Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public TechnicalSupportRepository get() {
    // Java evaluates arguments left to right, so the ApiClient is obtained before the
    // WorkspaceManager. If the client provider throws, the workspace manager is never requested.
    return provideTechnicalSupportRepository(
        module, clientProvider.get(), workspaceManagerProvider.get());
  }

  public static RepositoryModule_ProvideTechnicalSupportRepositoryFactory create(
      RepositoryModule module,
      Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new RepositoryModule_ProvideTechnicalSupportRepositoryFactory(
        module, clientProvider, workspaceManagerProvider);
  }

  /** Proxies {@link RepositoryModule#provideTechnicalSupportRepository(ApiClient, WorkspaceManager)}. */
  public static TechnicalSupportRepository provideTechnicalSupportRepository(
      RepositoryModule instance, ApiClient client, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTechnicalSupportRepository(client, workspaceManager));
  }
}

/*
 * Supplies a WorkspacesRepository that RepositoryModule builds on a WorkspacesDataSource rather
 * than on an ApiClient. The data source comes from an injected provider that is resolved inside
 * get(). The static proxy then calls the module and throws NullPointerException if the module
 * returns null. The factory keeps no result, so each get() queries the provider again and calls
 * the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource;
import com.dortevel.android.domain.repository.workspace.WorkspacesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorkspacesRepositoryFactory
    implements Factory<WorkspacesRepository> {
  private final RepositoryModule module;

  /**
   * Holding a provider instead of a data source means no data source is requested until get()
   * runs.
   */
  private final Provider<WorkspacesDataSource> workspacesDataSourceProvider;

  public RepositoryModule_ProvideWorkspacesRepositoryFactory(
      RepositoryModule module, Provider<WorkspacesDataSource> workspacesDataSourceProvider) {
    this.module = module;
    this.workspacesDataSourceProvider = workspacesDataSourceProvider;
  }

  @Override
  public WorkspacesRepository get() {
    return provideWorkspacesRepository(module, workspacesDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideWorkspacesRepositoryFactory create(
      RepositoryModule module, Provider<WorkspacesDataSource> workspacesDataSourceProvider) {
    return new RepositoryModule_ProvideWorkspacesRepositoryFactory(
        module, workspacesDataSourceProvider);
  }

  /** Proxies {@link RepositoryModule#provideWorkspacesRepository(WorkspacesDataSource)}. */
  public static WorkspacesRepository provideWorkspacesRepository(
      RepositoryModule instance, WorkspacesDataSource workspacesDataSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWorkspacesRepository(workspacesDataSource));
  }
}

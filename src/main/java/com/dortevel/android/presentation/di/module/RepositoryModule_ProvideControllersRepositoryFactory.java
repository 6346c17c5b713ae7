/*
 * Hands Dagger a WorkspaceControllersRepository that RepositoryModule creates from a
 * WorkspaceControllersDataSource. The factory keeps the module and the data-source provider it was
 * given by create. get resolves the provider on each call and passes the result to the static
 * provideControllersRepository, which a component can also call directly.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource;
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideControllersRepositoryFactory implements Factory<WorkspaceControllersRepository> {
  private final RepositoryModule module;

  private final Provider<WorkspaceControllersDataSource> workspaceControllersDataSourceProvider;

  public RepositoryModule_ProvideControllersRepositoryFactory(RepositoryModule module, Provider<WorkspaceControllersDataSource> workspaceControllersDataSourceProvider) {
    this.module = module;
    this.workspaceControllersDataSourceProvider = workspaceControllersDataSourceProvider;
  }

  @Override
  public WorkspaceControllersRepository get() {
    // The provider is asked for a data source on every get; this factory caches nothing.
    return provideControllersRepository(module, workspaceControllersDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideControllersRepositoryFactory create(RepositoryModule module, Provider<WorkspaceControllersDataSource> workspaceControllersDataSourceProvider) {
    return new RepositoryModule_ProvideControllersRepositoryFactory(module, workspaceControllersDataSourceProvider);
  }

  public static WorkspaceControllersRepository provideControllersRepository(RepositoryModule instance, WorkspaceControllersDataSource workspaceControllersDataSource) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideControllersRepository(workspaceControllersDataSource));
  }
}

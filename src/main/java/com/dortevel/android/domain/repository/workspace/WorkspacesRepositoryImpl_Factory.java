/*
 * Supplies WorkspacesRepositoryImpl objects through Dagger's Factory interface. Unlike the
 * ApiClient-based factories, its dependencies are a WorkspacesDataSource provider and a
 * CoroutineContext provider. Both are kept from construction and read only when get() runs, and
 * the static create and newInstance methods mirror the two ways of building it.
 */
package com.dortevel.android.domain.repository.workspace;

import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkspacesRepositoryImpl_Factory implements Factory<WorkspacesRepositoryImpl> {
  private final Provider<WorkspacesDataSource> workspacesDataSourceProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public WorkspacesRepositoryImpl_Factory(
      Provider<WorkspacesDataSource> workspacesDataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.workspacesDataSourceProvider = workspacesDataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public WorkspacesRepositoryImpl get() {
    // The data source is fetched before the context, and each call yields a new repository object.
    return newInstance(workspacesDataSourceProvider.get(), coroutineContextProvider.get());
  }

  public static WorkspacesRepositoryImpl_Factory create(
      Provider<WorkspacesDataSource> workspacesDataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Neither provider is read here; that happens only in get().
    return new WorkspacesRepositoryImpl_Factory(workspacesDataSourceProvider, coroutineContextProvider);
  }

  public static WorkspacesRepositoryImpl newInstance(WorkspacesDataSource workspacesDataSource,
      CoroutineContext coroutineContext) {
    return new WorkspacesRepositoryImpl(workspacesDataSource, coroutineContext);
  }
}

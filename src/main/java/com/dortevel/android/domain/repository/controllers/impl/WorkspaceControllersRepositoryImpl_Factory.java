/*
 * Supplies WorkspaceControllersRepositoryImpl to Dagger with two dependencies: a
 * WorkspaceControllersDataSource and a Kotlin CoroutineContext. Both are held as providers and
 * resolved only when get runs. They are then passed in that order to the repository constructor
 * through newInstance, which callers with ready instances may also use directly.
 */
package com.dortevel.android.domain.repository.controllers.impl;

import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WorkspaceControllersRepositoryImpl_Factory implements Factory<WorkspaceControllersRepositoryImpl> {
  /**
   * Supplies the WorkspaceControllersDataSource that becomes the repository's first constructor
   * argument.
   */
  private final Provider<WorkspaceControllersDataSource> employeesDataSourceProvider;

  /**
   * Resolved on each get call, so the repository receives whatever context the binding provides at
   * that time.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public WorkspaceControllersRepositoryImpl_Factory(
      Provider<WorkspaceControllersDataSource> employeesDataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.employeesDataSourceProvider = employeesDataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public WorkspaceControllersRepositoryImpl get() {
    return newInstance(employeesDataSourceProvider.get(), coroutineContextProvider.get());
  }

  public static WorkspaceControllersRepositoryImpl_Factory create(
      Provider<WorkspaceControllersDataSource> employeesDataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new WorkspaceControllersRepositoryImpl_Factory(employeesDataSourceProvider, coroutineContextProvider);
  }

  public static WorkspaceControllersRepositoryImpl newInstance(
      WorkspaceControllersDataSource employeesDataSource, CoroutineContext coroutineContext) {
    return new WorkspaceControllersRepositoryImpl(employeesDataSource, coroutineContext);
  }
}

/*
 * Supplies WorkspaceControllersModelImpl instances to Dagger. It keeps a Provider of
 * WorkspaceControllersRepository, resolves it only when get() runs, and passes the result to
 * newInstance, which alone calls the constructor.
 */
package com.dortevel.android.domain.models.controllers;

import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceControllersModelImpl_Factory implements Factory<WorkspaceControllersModelImpl> {
  private final Provider<WorkspaceControllersRepository> workspaceControllersRepositoryProvider;

  public WorkspaceControllersModelImpl_Factory(
      Provider<WorkspaceControllersRepository> workspaceControllersRepositoryProvider) {
    this.workspaceControllersRepositoryProvider = workspaceControllersRepositoryProvider;
  }

  @Override
  public WorkspaceControllersModelImpl get() {
    // Resolves the repository on each call and never caches the model, so two calls give two
    // distinct instances.
    return newInstance(workspaceControllersRepositoryProvider.get());
  }

  public static WorkspaceControllersModelImpl_Factory create(
      Provider<WorkspaceControllersRepository> workspaceControllersRepositoryProvider) {
    return new WorkspaceControllersModelImpl_Factory(workspaceControllersRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the repository build the model without any Provider.
   */
  public static WorkspaceControllersModelImpl newInstance(
      WorkspaceControllersRepository workspaceControllersRepository) {
    return new WorkspaceControllersModelImpl(workspaceControllersRepository);
  }
}

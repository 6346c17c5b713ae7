/*
 * Supplies WorkspacesModelImpl to Dagger around its one WorkspacesRepository dependency, which is
 * fetched from its provider on every get call and handed straight to the constructor through
 * newInstance.
 */
package com.dortevel.android.domain.models.workspace;

import com.dortevel.android.domain.repository.workspace.WorkspacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspacesModelImpl_Factory implements Factory<WorkspacesModelImpl> {
  private final Provider<WorkspacesRepository> workspacesRepositoryProvider;

  public WorkspacesModelImpl_Factory(
      Provider<WorkspacesRepository> workspacesRepositoryProvider) {
    this.workspacesRepositoryProvider = workspacesRepositoryProvider;
  }

  @Override
  public WorkspacesModelImpl get() {
    return newInstance(workspacesRepositoryProvider.get());
  }

  public static WorkspacesModelImpl_Factory create(
      Provider<WorkspacesRepository> workspacesRepositoryProvider) {
    return new WorkspacesModelImpl_Factory(workspacesRepositoryProvider);
  }

  /**
   * Shared by get and by any caller that already holds a repository, so construction happens in
   * one place.
   */
  public static WorkspacesModelImpl newInstance(WorkspacesRepository workspacesRepository) {
    return new WorkspacesModelImpl(workspacesRepository);
  }
}

/*
 * Performs Dagger member injection for WorkspaceWrapper. Unlike the dialog injectors,
 * injectMembers resolves the Provider at once and assigns the resulting WorkspaceManager instance
 * to the wrapper's workspaceManager field.
 */
package com.dortevel.android.presentation.utils;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkspaceWrapper_MembersInjector implements MembersInjector<WorkspaceWrapper> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public WorkspaceWrapper_MembersInjector(Provider<WorkspaceManager> workspaceManagerProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  public static MembersInjector<WorkspaceWrapper> create(
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new WorkspaceWrapper_MembersInjector(workspaceManagerProvider);
  }

  @Override
  public void injectMembers(WorkspaceWrapper instance) {
    // get() runs on each injectMembers call, so every wrapper receives whatever instance the
    // provider returns at that moment.
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
  }

  public static void injectWorkspaceManager(WorkspaceWrapper instance,
      WorkspaceManager workspaceManager) {
    instance.workspaceManager = workspaceManager;
  }
}

/*
 * Builds TeamRequestsModelImpl instances for Dagger by pulling a WorkspaceManager and a
 * TeamNetworkDataSource from their providers whenever get is called. Only the providers are stored
 * at construction, so the lookups happen lazily on each get. Callers that already hold both
 * dependencies can use newInstance and skip the providers.
 */
package com.dortevel.android.domain.models.team;

import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamRequestsModelImpl_Factory implements Factory<TeamRequestsModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider;

  public TeamRequestsModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.teamNetworkDataSourceProvider = teamNetworkDataSourceProvider;
  }

  @Override
  public TeamRequestsModelImpl get() {
    // Arguments are evaluated left to right, so the workspace manager is obtained before the data
    // source, and each call builds a fresh model.
    return newInstance(workspaceManagerProvider.get(), teamNetworkDataSourceProvider.get());
  }

  public static TeamRequestsModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider) {
    return new TeamRequestsModelImpl_Factory(workspaceManagerProvider, teamNetworkDataSourceProvider);
  }

  public static TeamRequestsModelImpl newInstance(WorkspaceManager workspaceManager,
      TeamNetworkDataSource teamNetworkDataSource) {
    return new TeamRequestsModelImpl(workspaceManager, teamNetworkDataSource);
  }
}

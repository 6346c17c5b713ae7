/*
 * Supplies TeamRequestsModel instances from a TeamNetworkDataSource and a WorkspaceManager,
 * combined by ModelModule.provideTeamRequestsModel. get() resolves the data source first and the
 * workspace manager second. It then delegates to the static helper, which null-checks the module's
 * result. Nothing is cached, so each get() yields whatever the module returns on that call.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.team.TeamRequestsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTeamRequestsModelFactory implements Factory<TeamRequestsModel> {
  private final ModelModule module;

  private final Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * Only stores the providers; neither dependency is requested until get() runs.
   */
  public ModelModule_ProvideTeamRequestsModelFactory(ModelModule module,
      Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.teamNetworkDataSourceProvider = teamNetworkDataSourceProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public TeamRequestsModel get() {
    // The data source is requested before the workspace manager; if the first provider throws, the
    // second is not called.
    return provideTeamRequestsModel(module, teamNetworkDataSourceProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideTeamRequestsModelFactory create(ModelModule module,
      Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideTeamRequestsModelFactory(module, teamNetworkDataSourceProvider, workspaceManagerProvider);
  }

  public static TeamRequestsModel provideTeamRequestsModel(ModelModule module,
      TeamNetworkDataSource teamNetworkDataSource, WorkspaceManager workspaceManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTeamRequestsModel(teamNetworkDataSource, workspaceManager));
  }
}

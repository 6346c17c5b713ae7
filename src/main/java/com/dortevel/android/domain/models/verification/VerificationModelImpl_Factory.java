/*
 * Supplies VerificationModelImpl to Dagger by combining a WorkspaceManager and a
 * UserNetworkDataSource taken from two providers. The factory stores only the providers, so
 * nothing is resolved until get runs. newInstance offers the same construction for callers that
 * already hold both dependencies.
 */
package com.dortevel.android.domain.models.verification;

import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationModelImpl_Factory implements Factory<VerificationModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<UserNetworkDataSource> userDataSourceProvider;

  public VerificationModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public VerificationModelImpl get() {
    // The workspace manager is resolved first, then the user data source; if either provider
    // throws, the call ends before any model is built.
    return newInstance(workspaceManagerProvider.get(), userDataSourceProvider.get());
  }

  public static VerificationModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider) {
    return new VerificationModelImpl_Factory(workspaceManagerProvider, userDataSourceProvider);
  }

  public static VerificationModelImpl newInstance(WorkspaceManager workspaceManager,
      UserNetworkDataSource userDataSource) {
    return new VerificationModelImpl(workspaceManager, userDataSource);
  }
}

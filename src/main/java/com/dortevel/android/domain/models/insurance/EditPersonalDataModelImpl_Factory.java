/*
 * Supplies EditPersonalDataModelImpl objects to Dagger from three stored providers: a
 * WorkspaceManager, a UserNetworkDataSource and a DataFileNetworkDataSource. Each get() call
 * resolves all three and hands them to newInstance, which calls the constructor with them in that
 * same order.
 */
package com.dortevel.android.domain.models.insurance;

import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource;
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonalDataModelImpl_Factory implements Factory<EditPersonalDataModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<UserNetworkDataSource> userDataSourceProvider;

  private final Provider<DataFileNetworkDataSource> dataFileDataSourceProvider;

  /**
   * The three providers are kept without being called, so no dependency is built until get() runs.
   */
  public EditPersonalDataModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider,
      Provider<DataFileNetworkDataSource> dataFileDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.dataFileDataSourceProvider = dataFileDataSourceProvider;
  }

  @Override
  public EditPersonalDataModelImpl get() {
    // Java evaluates arguments left to right, so the workspace manager is obtained first. Each
    // call yields a new model.
    return newInstance(workspaceManagerProvider.get(), userDataSourceProvider.get(), dataFileDataSourceProvider.get());
  }

  public static EditPersonalDataModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider,
      Provider<DataFileNetworkDataSource> dataFileDataSourceProvider) {
    return new EditPersonalDataModelImpl_Factory(workspaceManagerProvider, userDataSourceProvider, dataFileDataSourceProvider);
  }

  /**
   * The argument order must match the constructor. The two data sources have distinct types, so
   * swapping them would fail to compile rather than mix them up.
   */
  public static EditPersonalDataModelImpl newInstance(WorkspaceManager workspaceManager,
      UserNetworkDataSource userDataSource, DataFileNetworkDataSource dataFileDataSource) {
    return new EditPersonalDataModelImpl(workspaceManager, userDataSource, dataFileDataSource);
  }
}

/*
 * Produces an EditPersonalDataModel by combining a WorkspaceManager with user and data-file
 * network data sources. get() pulls all three from their providers and delegates to
 * ModelModule.provideEditPersonalDataModel, which does the actual construction. The static
 * provideEditPersonalDataModel wraps that call with a null check, so the graph never hands out
 * null.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource;
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.insurance.EditPersonalDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideEditPersonalDataModelFactory implements Factory<EditPersonalDataModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<UserNetworkDataSource> userDataSourceProvider;

  private final Provider<DataFileNetworkDataSource> dataFileDataSourceProvider;

  /**
   * All four arguments are stored as given, without null checks; a null provider only fails later,
   * when get() calls it.
   */
  public ModelModule_ProvideEditPersonalDataModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider,
      Provider<DataFileNetworkDataSource> dataFileDataSourceProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.dataFileDataSourceProvider = dataFileDataSourceProvider;
  }

  @Override
  public EditPersonalDataModel get() {
    // Arguments resolve left to right: workspace manager, then user data source, then data-file
    // data source. An exception from one skips the rest and the module call.
    return provideEditPersonalDataModel(module, workspaceManagerProvider.get(), userDataSourceProvider.get(), dataFileDataSourceProvider.get());
  }

  public static ModelModule_ProvideEditPersonalDataModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider,
      Provider<DataFileNetworkDataSource> dataFileDataSourceProvider) {
    return new ModelModule_ProvideEditPersonalDataModelFactory(module, workspaceManagerProvider, userDataSourceProvider, dataFileDataSourceProvider);
  }

  public static EditPersonalDataModel provideEditPersonalDataModel(ModelModule instance,
      WorkspaceManager workspaceManager, UserNetworkDataSource userDataSource,
      DataFileNetworkDataSource dataFileDataSource) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEditPersonalDataModel(workspaceManager, userDataSource, dataFileDataSource));
  }
}

/*
 * Supplies VerificationModel instances from a WorkspaceManager and a UserNetworkDataSource via
 * ModelModule.provideVerificationModel. get() resolves the workspace manager first, then the user
 * data source, and routes the pair through the static helper. That helper throws a
 * NullPointerException if the module yields null. create() and the constructor do nothing beyond
 * storing the module and providers.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.verification.VerificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideVerificationModelFactory implements Factory<VerificationModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<UserNetworkDataSource> userDataSourceProvider;

  public ModelModule_ProvideVerificationModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public VerificationModel get() {
    // Each call requests values from both providers again; whether they are new objects depends on
    // those providers' bindings.
    return provideVerificationModel(module, workspaceManagerProvider.get(), userDataSourceProvider.get());
  }

  public static ModelModule_ProvideVerificationModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<UserNetworkDataSource> userDataSourceProvider) {
    return new ModelModule_ProvideVerificationModelFactory(module, workspaceManagerProvider, userDataSourceProvider);
  }

  public static VerificationModel provideVerificationModel(ModelModule module,
      WorkspaceManager workspaceManager, UserNetworkDataSource userDataSource) {
    // The null check turns a null module result into a NullPointerException at this point, rather
    // than later at the injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideVerificationModel(workspaceManager, userDataSource));
  }
}

/*
 * Supplies a ContactRecommendationModel built by ModelModule.provideContactRecommendationModel
 * from a ContactsNetworkDataSource and a WorkspaceManager obtained from their providers. get()
 * resolves the two dependencies and defers to the static provideContactRecommendationModel, which
 * performs the module call and the null check. The factory holds only the module and its
 * providers, so every get() calls the module anew.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.contacts.ContactRecommendationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideContactRecommendationModelFactory implements Factory<ContactRecommendationModel> {
  private final ModelModule module;

  /**
   * Asked once per get(), never during construction.
   */
  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public ModelModule_ProvideContactRecommendationModelFactory(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * The data source is requested first and the workspace manager second, following argument order;
   * an exception from either stops the call before the module method runs.
   */
  @Override
  public ContactRecommendationModel get() {
    return provideContactRecommendationModel(module, contactsNetworkDataSourceProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideContactRecommendationModelFactory create(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideContactRecommendationModelFactory(module, contactsNetworkDataSourceProvider, workspaceManagerProvider);
  }

  /**
   * Static path for building the model from dependencies already in hand. checkNotNullFromProvides
   * raises NullPointerException if the module yields null.
   */
  public static ContactRecommendationModel provideContactRecommendationModel(ModelModule module,
      ContactsNetworkDataSource contactsNetworkDataSource, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideContactRecommendationModel(contactsNetworkDataSource, workspaceManager));
  }
}

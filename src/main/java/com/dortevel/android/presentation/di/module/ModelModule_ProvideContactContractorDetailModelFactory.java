/*
 * Builds a ContactContractorDetailModel from a ContactsNetworkDataSource and a WorkspaceManager
 * through ModelModule.provideContactContractorDetailModel. get() obtains both dependencies from
 * their providers and delegates to the static provideContactContractorDetailModel, which makes the
 * module call and refuses a null result. The factory stores only the module and the two providers,
 * so each get() runs the module method once more.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideContactContractorDetailModelFactory implements Factory<ContactContractorDetailModel> {
  private final ModelModule module;

  /**
   * Resolved only inside get(), once per call, never at construction.
   */
  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public ModelModule_ProvideContactContractorDetailModelFactory(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * The data source is resolved before the workspace manager because Java evaluates arguments left
   * to right; if the data source provider throws, the workspace manager is never requested.
   */
  @Override
  public ContactContractorDetailModel get() {
    return provideContactContractorDetailModel(module, contactsNetworkDataSourceProvider.get(), workspaceManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same arguments in the same order.
   */
  public static ModelModule_ProvideContactContractorDetailModelFactory create(
      ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideContactContractorDetailModelFactory(module, contactsNetworkDataSourceProvider, workspaceManagerProvider);
  }

  /**
   * Lets code that already holds the data source and workspace manager build the model directly. A
   * null from the module raises NullPointerException rather than being returned.
   */
  public static ContactContractorDetailModel provideContactContractorDetailModel(
      ModelModule module, ContactsNetworkDataSource contactsNetworkDataSource,
      WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideContactContractorDetailModel(contactsNetworkDataSource, workspaceManager));
  }
}

/*
 * Creates a ContactHistoryModel by resolving a ContactsNetworkDataSource and a WorkspaceManager
 * and passing them to ModelModule.provideContactHistoryModel. get() asks both providers, then goes
 * through the static provideContactHistoryModel, which makes the module call and rejects null. The
 * factory caches no model, so each get() triggers the module method again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.contacts.ContactHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideContactHistoryModelFactory implements Factory<ContactHistoryModel> {
  /**
   * Supplies the network-side contacts dependency; it is asked afresh on every get().
   */
  private final ModelModule module;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public ModelModule_ProvideContactHistoryModelFactory(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * Argument evaluation is left to right, so the data source provider runs first and the workspace
   * manager provider second; if the first throws, the second is skipped.
   */
  @Override
  public ContactHistoryModel get() {
    return provideContactHistoryModel(module, contactsNetworkDataSourceProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideContactHistoryModelFactory create(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideContactHistoryModelFactory(module, contactsNetworkDataSourceProvider, workspaceManagerProvider);
  }

  /**
   * For callers that already hold both dependencies. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException instead of passing it on.
   */
  public static ContactHistoryModel provideContactHistoryModel(ModelModule module,
      ContactsNetworkDataSource contactsNetworkDataSource, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideContactHistoryModel(contactsNetworkDataSource, workspaceManager));
  }
}

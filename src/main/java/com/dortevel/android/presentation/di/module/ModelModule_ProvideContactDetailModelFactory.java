/*
 * Yields a ContactDetailModel by handing a ContactsNetworkDataSource and a WorkspaceManager, each
 * taken from its provider, to ModelModule.provideContactDetailModel. get() fetches the two
 * dependencies and forwards them through the static provideContactDetailModel, which performs the
 * module call and the null check. No instance is kept between calls, so repeated get() calls each
 * go back to the module.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.contacts.ContactDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideContactDetailModelFactory implements Factory<ContactDetailModel> {
  private final ModelModule module;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * Stores the providers without invoking them; resolution happens lazily inside get().
   */
  public ModelModule_ProvideContactDetailModelFactory(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * The data source is obtained before the workspace manager; a failure in either provider means
   * the module method is not called.
   */
  @Override
  public ContactDetailModel get() {
    return provideContactDetailModel(module, contactsNetworkDataSourceProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideContactDetailModelFactory create(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideContactDetailModelFactory(module, contactsNetworkDataSourceProvider, workspaceManagerProvider);
  }

  /**
   * Static so the model can be built from already resolved dependencies. A null from the module
   * becomes a NullPointerException here.
   */
  public static ContactDetailModel provideContactDetailModel(ModelModule module,
      ContactsNetworkDataSource contactsNetworkDataSource, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideContactDetailModel(contactsNetworkDataSource, workspaceManager));
  }
}

/*
 * Creates a ContactsModel from a single ContactsNetworkDataSource through
 * ModelModule.provideContactsModel. get() resolves the data source and routes through the static
 * provideContactsModel, which applies the null check; since no result is stored, every get() calls
 * the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.models.contacts.ContactsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideContactsModelFactory implements Factory<ContactsModel> {
  private final ModelModule module;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  public ModelModule_ProvideContactsModelFactory(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    this.module = module;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
  }

  /**
   * If the data source provider throws, the module method is never invoked and the exception
   * reaches the caller.
   */
  @Override
  public ContactsModel get() {
    return provideContactsModel(module, contactsNetworkDataSourceProvider.get());
  }

  public static ModelModule_ProvideContactsModelFactory create(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    return new ModelModule_ProvideContactsModelFactory(module, contactsNetworkDataSourceProvider);
  }

  /**
   * Usable without a factory instance. A null return from the module raises NullPointerException
   * instead of escaping as a null model.
   */
  public static ContactsModel provideContactsModel(ModelModule module,
      ContactsNetworkDataSource contactsNetworkDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideContactsModel(contactsNetworkDataSource));
  }
}

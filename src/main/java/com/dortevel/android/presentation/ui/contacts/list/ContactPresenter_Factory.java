/*
 * Builds ContactPresenter instances for dependency injection from three providers: the contacts
 * model, the contact filter manager and the contact provider. create wraps the providers in a
 * factory. Each get call takes one value from every provider and passes them to newInstance, which
 * calls the presenter constructor in model, filter manager, provider order.
 */
package com.dortevel.android.presentation.ui.contacts.list;

import com.dortevel.android.data.provider.ContactProvider;
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;
import com.dortevel.android.domain.models.contacts.ContactsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final Provider<ContactsModel> contactModelProvider;

  private final Provider<ContactFilterManager> filterManagerProvider;

  private final Provider<ContactProvider> contactProvider;

  public ContactPresenter_Factory(Provider<ContactsModel> contactModelProvider,
      Provider<ContactFilterManager> filterManagerProvider,
      Provider<ContactProvider> contactProvider) {
    this.contactModelProvider = contactModelProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.contactProvider = contactProvider;
  }

  @Override
  public ContactPresenter get() {
    // Every provider is asked again on each call, so whether presenters share their dependencies
    // depends on what the providers return.
    return newInstance(contactModelProvider.get(), filterManagerProvider.get(), contactProvider.get());
  }

  public static ContactPresenter_Factory create(Provider<ContactsModel> contactModelProvider,
      Provider<ContactFilterManager> filterManagerProvider,
      Provider<ContactProvider> contactProvider) {
    return new ContactPresenter_Factory(contactModelProvider, filterManagerProvider, contactProvider);
  }

  public static ContactPresenter newInstance(ContactsModel contactModel,
      ContactFilterManager filterManager, ContactProvider contactProvider) {
    return new ContactPresenter(contactModel, filterManager, contactProvider);
  }
}

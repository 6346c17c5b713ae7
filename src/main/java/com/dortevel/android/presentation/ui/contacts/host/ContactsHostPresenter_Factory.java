/*
 * Supplies ContactsHostPresenter instances for dependency injection. create wraps a
 * ContactFilterManager provider, and each get call takes a manager from that provider and hands it
 * to newInstance. newInstance calls the presenter constructor directly, so every get returns a new
 * presenter, and the same path can be used without a provider.
 */
package com.dortevel.android.presentation.ui.contacts.host;

import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsHostPresenter_Factory implements Factory<ContactsHostPresenter> {
  private final Provider<ContactFilterManager> filterManagerProvider;

  public ContactsHostPresenter_Factory(Provider<ContactFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public ContactsHostPresenter get() {
    return newInstance(filterManagerProvider.get());
  }

  public static ContactsHostPresenter_Factory create(
      Provider<ContactFilterManager> filterManagerProvider) {
    return new ContactsHostPresenter_Factory(filterManagerProvider);
  }

  public static ContactsHostPresenter newInstance(ContactFilterManager filterManager) {
    return new ContactsHostPresenter(filterManager);
  }
}

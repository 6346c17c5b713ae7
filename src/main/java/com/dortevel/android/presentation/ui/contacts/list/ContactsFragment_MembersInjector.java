/*
 * Hands a ContactsFragment its ContactPresenter provider for field injection. injectMembers stores
 * the provider itself, not a presenter, in the fragment's presenterProvider field, so the fragment
 * decides when to call get. The static assignment needs that field to be visible from this
 * package.
 */
package com.dortevel.android.presentation.ui.contacts.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactsFragment_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactPresenter> presenterProvider) {
    return new ContactsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactsFragment instance,
      Provider<ContactPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

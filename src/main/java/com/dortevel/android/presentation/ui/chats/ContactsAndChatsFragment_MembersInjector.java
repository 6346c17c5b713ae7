/*
 * Sets the presenterProvider field of a ContactsAndChatsFragment to the Provider supplied at
 * construction, under Dagger's MembersInjector contract. injectMembers forwards to the static
 * injectPresenterProvider, which hands over the Provider itself, so no ContactsAndChatsPresenter
 * is built here.
 */
package com.dortevel.android.presentation.ui.chats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsAndChatsFragment_MembersInjector implements MembersInjector<ContactsAndChatsFragment> {
  private final Provider<ContactsAndChatsPresenter> presenterProvider;

  public ContactsAndChatsFragment_MembersInjector(
      Provider<ContactsAndChatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsAndChatsFragment> create(
      Provider<ContactsAndChatsPresenter> presenterProvider) {
    return new ContactsAndChatsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactsAndChatsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactsAndChatsFragment instance,
      Provider<ContactsAndChatsPresenter> presenterProvider) {
    // Passing a null instance throws NullPointerException, and a repeated call replaces the
    // earlier Provider.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Injects the presenter provider into a ContactsHostFragment. create wraps a Provider of
 * ContactsHostPresenter in a new injector, and injectMembers passes that Provider, not a
 * presenter, to the static injectPresenterProvider. That method writes it into the fragment's
 * presenterProvider field, so the field must be visible within this package.
 */
package com.dortevel.android.presentation.ui.contacts.host;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsHostFragment_MembersInjector implements MembersInjector<ContactsHostFragment> {
  private final Provider<ContactsHostPresenter> presenterProvider;

  public ContactsHostFragment_MembersInjector(Provider<ContactsHostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsHostFragment> create(
      Provider<ContactsHostPresenter> presenterProvider) {
    return new ContactsHostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactsHostFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactsHostFragment instance,
      Provider<ContactsHostPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

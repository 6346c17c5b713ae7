/*
 * Sets a ContactCreationDialog's presenterProvider field to the Provider held since construction,
 * under Dagger's MembersInjector contract. injectMembers delegates to the static
 * injectPresenterProvider. The dialog gets the Provider itself, so no ContactCreationPresenter is
 * created during injection.
 */
package com.dortevel.android.presentation.ui.contacts.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactCreationDialog_MembersInjector implements MembersInjector<ContactCreationDialog> {
  private final Provider<ContactCreationPresenter> presenterProvider;

  public ContactCreationDialog_MembersInjector(
      Provider<ContactCreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactCreationDialog> create(
      Provider<ContactCreationPresenter> presenterProvider) {
    return new ContactCreationDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactCreationDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactCreationDialog instance,
      Provider<ContactCreationPresenter> presenterProvider) {
    // A null instance throws NullPointerException, and a second call replaces the stored Provider.
    instance.presenterProvider = presenterProvider;
  }
}

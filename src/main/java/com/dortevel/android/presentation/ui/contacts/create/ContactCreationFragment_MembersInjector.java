/*
 * Gives the fragment a provider of its presenter rather than a presenter, so the fragment decides
 * when, and how often, to call get. The injector keeps the provider it was built with and writes
 * it into the fragment's presenterProvider field on each injectMembers call.
 */
package com.dortevel.android.presentation.ui.contacts.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactCreationFragment_MembersInjector implements MembersInjector<ContactCreationFragment> {
  private final Provider<ContactCreationPresenter> presenterProvider;

  public ContactCreationFragment_MembersInjector(Provider<ContactCreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactCreationFragment> create(
      Provider<ContactCreationPresenter> presenterProvider) {
    return new ContactCreationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactCreationFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactCreationFragment instance,
      Provider<ContactCreationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Gives a ContactMembersFragment its presenter provider: injectMembers forwards to the static
 * injectPresenterProvider, which assigns the fragment's field directly.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactMembersFragment_MembersInjector implements MembersInjector<ContactMembersFragment> {
  private final Provider<ContactMembersPresenter> presenterProvider;

  public ContactMembersFragment_MembersInjector(
      Provider<ContactMembersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactMembersFragment> create(
      Provider<ContactMembersPresenter> presenterProvider) {
    return new ContactMembersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactMembersFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactMembersFragment instance,
      Provider<ContactMembersPresenter> presenterProvider) {
    // The fragment stores the provider, not a presenter, so no presenter is built here and the
    // fragment chooses when get is called.
    instance.presenterProvider = presenterProvider;
  }
}

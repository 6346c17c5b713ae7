/*
 * Gives a ContactHistoryFragment its presenter provider: injectMembers delegates to the static
 * injectPresenterProvider, which writes the fragment's field directly.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactHistoryFragment_MembersInjector implements MembersInjector<ContactHistoryFragment> {
  private final Provider<ContactHistoryPresenter> presenterProvider;

  public ContactHistoryFragment_MembersInjector(
      Provider<ContactHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactHistoryFragment> create(
      Provider<ContactHistoryPresenter> presenterProvider) {
    return new ContactHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactHistoryFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactHistoryFragment instance,
      Provider<ContactHistoryPresenter> presenterProvider) {
    // The fragment receives the provider itself, not a presenter, so no presenter is built during
    // injection and the fragment decides when to call get.
    instance.presenterProvider = presenterProvider;
  }
}

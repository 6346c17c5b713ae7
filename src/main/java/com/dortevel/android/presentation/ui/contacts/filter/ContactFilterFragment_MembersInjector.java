/*
 * Dagger members injector that gives a ContactFilterFragment a Provider of its presenter rather
 * than a presenter instance, so the fragment can call get() when it needs one.
 */
package com.dortevel.android.presentation.ui.contacts.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFilterFragment_MembersInjector implements MembersInjector<ContactFilterFragment> {
  private final Provider<ContactFilterPresenter> presenterProvider;

  public ContactFilterFragment_MembersInjector(Provider<ContactFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFilterFragment> create(
      Provider<ContactFilterPresenter> presenterProvider) {
    return new ContactFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactFilterFragment instance,
      Provider<ContactFilterPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider on the fragment must be visible within this
    // package.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Assigns a presenter provider to a fragment's presenterProvider field. injectMembers forwards to
 * the static method, which a caller can also use directly with any provider. The provider itself
 * goes into the field, not a presenter, so presenters are created only when the fragment calls
 * get() on it.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactContractorFragment_MembersInjector implements MembersInjector<ContactContractorFragment> {
  private final Provider<ContactContractorPresenter> presenterProvider;

  public ContactContractorFragment_MembersInjector(
      Provider<ContactContractorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactContractorFragment> create(
      Provider<ContactContractorPresenter> presenterProvider) {
    return new ContactContractorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactContractorFragment instance) {
    // Uses the provider given at construction, so every fragment injected by this instance gets
    // the same provider object.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactContractorFragment instance,
      Provider<ContactContractorPresenter> presenterProvider) {
    // Writes the field directly, which requires it to be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}

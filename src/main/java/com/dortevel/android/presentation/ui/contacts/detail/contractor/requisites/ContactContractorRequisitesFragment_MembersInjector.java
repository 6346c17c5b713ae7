/*
 * Injects a presenter provider into a fragment's presenterProvider field. injectMembers delegates
 * to the static method with the provider stored at construction. Because the fragment receives the
 * provider and not a presenter, each of its calls to get() decides when a presenter is built, and
 * how many.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactContractorRequisitesFragment_MembersInjector implements MembersInjector<ContactContractorRequisitesFragment> {
  private final Provider<ContactContractorRequisitesPresenter> presenterProvider;

  public ContactContractorRequisitesFragment_MembersInjector(
      Provider<ContactContractorRequisitesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactContractorRequisitesFragment> create(
      Provider<ContactContractorRequisitesPresenter> presenterProvider) {
    return new ContactContractorRequisitesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactContractorRequisitesFragment instance) {
    // Every fragment injected by this instance receives the same provider object.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ContactContractorRequisitesFragment instance,
      Provider<ContactContractorRequisitesPresenter> presenterProvider) {
    // Direct field assignment, so the field must be reachable from this package.
    instance.presenterProvider = presenterProvider;
  }
}

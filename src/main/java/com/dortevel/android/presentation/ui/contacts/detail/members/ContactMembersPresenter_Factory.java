/*
 * Creates ContactMembersPresenter for Dagger from a ContactDetailModel alone. There is no
 * member-injection step after construction, so get is simply newInstance applied to the provider's
 * value.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members;

import com.dortevel.android.domain.models.contacts.ContactDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactMembersPresenter_Factory implements Factory<ContactMembersPresenter> {
  private final Provider<ContactDetailModel> contactDetailModelProvider;

  public ContactMembersPresenter_Factory(
      Provider<ContactDetailModel> contactDetailModelProvider) {
    this.contactDetailModelProvider = contactDetailModelProvider;
  }

  @Override
  public ContactMembersPresenter get() {
    // Calls the provider's get once per presenter built; newInstance can also be used directly
    // with a model already in hand.
    return newInstance(contactDetailModelProvider.get());
  }

  public static ContactMembersPresenter_Factory create(
      Provider<ContactDetailModel> contactDetailModelProvider) {
    return new ContactMembersPresenter_Factory(contactDetailModelProvider);
  }

  public static ContactMembersPresenter newInstance(ContactDetailModel contactDetailModel) {
    return new ContactMembersPresenter(contactDetailModel);
  }
}

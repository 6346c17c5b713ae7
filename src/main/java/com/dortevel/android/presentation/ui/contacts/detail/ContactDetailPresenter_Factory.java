/*
 * Builds ContactDetailPresenter from a contact detail model and a verification check model. The
 * factory keeps the two providers, and get resolves both, in that order, and passes them to
 * newInstance, so each get yields a new presenter. newInstance also lets a caller supply the two
 * dependencies directly.
 */
package com.dortevel.android.presentation.ui.contacts.detail;

import com.dortevel.android.domain.models.contacts.ContactDetailModel;
import com.dortevel.android.domain.models.verification.VerificationCheckModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailPresenter_Factory implements Factory<ContactDetailPresenter> {
  private final Provider<ContactDetailModel> contactDetailModelProvider;

  private final Provider<VerificationCheckModel> verificationCheckModelProvider;

  public ContactDetailPresenter_Factory(
      Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider) {
    this.contactDetailModelProvider = contactDetailModelProvider;
    this.verificationCheckModelProvider = verificationCheckModelProvider;
  }

  @Override
  public ContactDetailPresenter get() {
    // Each call reads both providers again; whether presenters share the models depends on how
    // those providers behave.
    return newInstance(contactDetailModelProvider.get(), verificationCheckModelProvider.get());
  }

  public static ContactDetailPresenter_Factory create(
      Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider) {
    return new ContactDetailPresenter_Factory(contactDetailModelProvider, verificationCheckModelProvider);
  }

  public static ContactDetailPresenter newInstance(ContactDetailModel contactDetailModel,
      VerificationCheckModel verificationCheckModel) {
    return new ContactDetailPresenter(contactDetailModel, verificationCheckModel);
  }
}

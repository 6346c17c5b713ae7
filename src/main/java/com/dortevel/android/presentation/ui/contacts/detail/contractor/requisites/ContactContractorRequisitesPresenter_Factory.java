/*
 * Creates presenters from a ContactContractorDetailModel, looked up from the stored provider each
 * time get() is called and passed to the presenter constructor. The factory holds only that
 * provider, so whether two presenters share one model depends on the provider. newInstance does
 * the same work for a caller that already holds a model.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites;

import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactContractorRequisitesPresenter_Factory implements Factory<ContactContractorRequisitesPresenter> {
  private final Provider<ContactContractorDetailModel> contactContractorDetailModelProvider;

  public ContactContractorRequisitesPresenter_Factory(
      Provider<ContactContractorDetailModel> contactContractorDetailModelProvider) {
    this.contactContractorDetailModelProvider = contactContractorDetailModelProvider;
  }

  @Override
  public ContactContractorRequisitesPresenter get() {
    // Reads the provider once per call and returns a new presenter each time.
    return newInstance(contactContractorDetailModelProvider.get());
  }

  public static ContactContractorRequisitesPresenter_Factory create(
      Provider<ContactContractorDetailModel> contactContractorDetailModelProvider) {
    return new ContactContractorRequisitesPresenter_Factory(contactContractorDetailModelProvider);
  }

  public static ContactContractorRequisitesPresenter newInstance(
      ContactContractorDetailModel contactContractorDetailModel) {
    // Skips the provider entirely and uses the model exactly as given.
    return new ContactContractorRequisitesPresenter(contactContractorDetailModel);
  }
}

/*
 * Builds presenters by taking one ContactContractorDetailModel from the stored provider and
 * passing it to the presenter constructor. get() looks the model up again on each call, so whether
 * presenters share a model depends only on what the provider returns.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor;

import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactContractorPresenter_Factory implements Factory<ContactContractorPresenter> {
  private final Provider<ContactContractorDetailModel> contactContractorDetailModelProvider;

  public ContactContractorPresenter_Factory(
      Provider<ContactContractorDetailModel> contactContractorDetailModelProvider) {
    this.contactContractorDetailModelProvider = contactContractorDetailModelProvider;
  }

  @Override
  public ContactContractorPresenter get() {
    // Each call reads the provider once and builds a new presenter; this factory keeps no
    // instance.
    return newInstance(contactContractorDetailModelProvider.get());
  }

  public static ContactContractorPresenter_Factory create(
      Provider<ContactContractorDetailModel> contactContractorDetailModelProvider) {
    return new ContactContractorPresenter_Factory(contactContractorDetailModelProvider);
  }

  /**
   * Builds a presenter from a model the caller already has, without going through a provider.
   */
  public static ContactContractorPresenter newInstance(
      ContactContractorDetailModel contactContractorDetailModel) {
    return new ContactContractorPresenter(contactContractorDetailModel);
  }
}

/*
 * Creates ContactCreationPresenter instances from four dependency providers. get asks each
 * provider for a value in constructor order (contact creation model, country model, contact
 * provider, asset relation model) and passes them to newInstance, so each call to get builds a new
 * presenter from whatever the providers return at that moment. create and the public constructor
 * only store the providers, and nothing is resolved until get runs.
 */
package com.dortevel.android.presentation.ui.contacts.create;

import com.dortevel.android.data.provider.ContactProvider;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.contacts.ContactCreateModel;
import com.dortevel.android.domain.models.country.CountryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactCreationPresenter_Factory implements Factory<ContactCreationPresenter> {
  private final Provider<ContactCreateModel> contactCreateModelProvider;

  private final Provider<CountryModel> countryModelProvider;

  private final Provider<ContactProvider> contactProvider;

  private final Provider<AssetRelationModel> assetRelationModelProvider;

  public ContactCreationPresenter_Factory(
      Provider<ContactCreateModel> contactCreateModelProvider,
      Provider<CountryModel> countryModelProvider, Provider<ContactProvider> contactProvider,
      Provider<AssetRelationModel> assetRelationModelProvider) {
    this.contactCreateModelProvider = contactCreateModelProvider;
    this.countryModelProvider = countryModelProvider;
    this.contactProvider = contactProvider;
    this.assetRelationModelProvider = assetRelationModelProvider;
  }

  @Override
  public ContactCreationPresenter get() {
    // Provider.get runs on every call; whether the dependencies are shared or fresh depends on how
    // each provider is scoped.
    return newInstance(contactCreateModelProvider.get(), countryModelProvider.get(), contactProvider.get(), assetRelationModelProvider.get());
  }

  public static ContactCreationPresenter_Factory create(
      Provider<ContactCreateModel> contactCreateModelProvider,
      Provider<CountryModel> countryModelProvider, Provider<ContactProvider> contactProvider,
      Provider<AssetRelationModel> assetRelationModelProvider) {
    return new ContactCreationPresenter_Factory(contactCreateModelProvider, countryModelProvider, contactProvider, assetRelationModelProvider);
  }

  /**
   * Builds the presenter without providers, for a caller that already holds the four dependencies.
   */
  public static ContactCreationPresenter newInstance(ContactCreateModel contactCreateModel,
      CountryModel countryModel, ContactProvider contactProvider,
      AssetRelationModel assetRelationModel) {
    return new ContactCreationPresenter(contactCreateModel, countryModel, contactProvider, assetRelationModel);
  }
}

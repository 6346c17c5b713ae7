/*
 * Builds EditPersonalDataPresenter for Dagger: get asks the model provider for an
 * EditPersonalDataModel and passes it to newInstance, which calls the constructor.
 */
package com.dortevel.android.presentation.ui.insurance.personal;

import com.dortevel.android.domain.models.insurance.EditPersonalDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonalDataPresenter_Factory implements Factory<EditPersonalDataPresenter> {
  private final Provider<EditPersonalDataModel> editPersonalDataModelProvider;

  public EditPersonalDataPresenter_Factory(Provider<EditPersonalDataModel> editPersonalDataModelProvider) {
    this.editPersonalDataModelProvider = editPersonalDataModelProvider;
  }

  @Override
  public EditPersonalDataPresenter get() {
    // Every call constructs a new presenter and asks the provider again, so whether the model is
    // shared depends on the provider.
    return newInstance(editPersonalDataModelProvider.get());
  }

  public static EditPersonalDataPresenter_Factory create(Provider<EditPersonalDataModel> editPersonalDataModelProvider) {
    return new EditPersonalDataPresenter_Factory(editPersonalDataModelProvider);
  }

  public static EditPersonalDataPresenter newInstance(EditPersonalDataModel editPersonalDataModel) {
    return new EditPersonalDataPresenter(editPersonalDataModel);
  }
}

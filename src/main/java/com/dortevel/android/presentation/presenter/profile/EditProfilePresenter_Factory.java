/*
 * Produces EditProfilePresenter objects from a VerificationCheckModel provider and a ProfileModel
 * provider. create() and the constructor store the two providers without calling them. Each get()
 * pulls one value from each, verification first, and forwards them to newInstance().
 */
package com.dortevel.android.presentation.presenter.profile;

import com.dortevel.android.domain.models.profile.ProfileModel;
import com.dortevel.android.domain.models.verification.VerificationCheckModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<VerificationCheckModel> verificationCheckModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public EditProfilePresenter_Factory(
      Provider<VerificationCheckModel> verificationCheckModelProvider,
      Provider<ProfileModel> profileModelProvider) {
    this.verificationCheckModelProvider = verificationCheckModelProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Each call fetches fresh provider values and constructs a new presenter; whether the models
    // themselves are shared depends on how the providers are scoped.
    return newInstance(verificationCheckModelProvider.get(), profileModelProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      Provider<VerificationCheckModel> verificationCheckModelProvider,
      Provider<ProfileModel> profileModelProvider) {
    return new EditProfilePresenter_Factory(verificationCheckModelProvider, profileModelProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold both models; the
   * argument order matches the presenter constructor.
   */
  public static EditProfilePresenter newInstance(
      VerificationCheckModel verificationCheckModel, ProfileModel profileModel) {
    return new EditProfilePresenter(verificationCheckModel, profileModel);
  }
}

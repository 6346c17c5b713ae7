/*
 * Produces VerificationPresenter instances for Dagger. get asks the stored provider for a
 * VerificationModel and passes it to newInstance, which runs the presenter constructor. This
 * factory holds no instance, so each get call returns a newly built presenter.
 */
package com.dortevel.android.presentation.ui.verification;

import com.dortevel.android.domain.models.verification.VerificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<VerificationModel> verificationModelProvider;

  public VerificationPresenter_Factory(Provider<VerificationModel> verificationModelProvider) {
    this.verificationModelProvider = verificationModelProvider;
  }

  @Override
  public VerificationPresenter get() {
    // The model is requested per call rather than once, so reuse of models follows the model
    // provider's scope.
    return newInstance(verificationModelProvider.get());
  }

  public static VerificationPresenter_Factory create(
      Provider<VerificationModel> verificationModelProvider) {
    return new VerificationPresenter_Factory(verificationModelProvider);
  }

  public static VerificationPresenter newInstance(VerificationModel verificationModel) {
    return new VerificationPresenter(verificationModel);
  }
}

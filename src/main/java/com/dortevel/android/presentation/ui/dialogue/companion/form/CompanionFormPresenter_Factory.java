/*
 * Implements Dagger's Factory for CompanionFormPresenter. Every get call asks the stored provider
 * for a CompanionFormModel and passes it to newInstance, so each call creates a new presenter.
 * newInstance also lets code that already holds a model build a presenter without a provider.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form;

import com.dortevel.android.domain.models.dialogue.chat.CompanionFormModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanionFormPresenter_Factory implements Factory<CompanionFormPresenter> {
  private final Provider<CompanionFormModel> companionFormModelProvider;

  public CompanionFormPresenter_Factory(Provider<CompanionFormModel> companionFormModelProvider) {
    this.companionFormModelProvider = companionFormModelProvider;
  }

  @Override
  public CompanionFormPresenter get() {
    // The model is taken from the provider on each call, not cached when the factory is created.
    return newInstance(companionFormModelProvider.get());
  }

  public static CompanionFormPresenter_Factory create(
      Provider<CompanionFormModel> companionFormModelProvider) {
    return new CompanionFormPresenter_Factory(companionFormModelProvider);
  }

  public static CompanionFormPresenter newInstance(CompanionFormModel companionFormModel) {
    return new CompanionFormPresenter(companionFormModel);
  }
}

/*
 * Dagger factory for CompanionPresenter. Each get call asks the CompanionDetailModel provider for
 * a model and builds a new presenter around it through newInstance. Whether presenters share a
 * model depends on how that provider is scoped.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail;

import com.dortevel.android.domain.models.dialogue.chat.CompanionDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanionPresenter_Factory implements Factory<CompanionPresenter> {
  private final Provider<CompanionDetailModel> companionModelProvider;

  public CompanionPresenter_Factory(Provider<CompanionDetailModel> companionModelProvider) {
    this.companionModelProvider = companionModelProvider;
  }

  @Override
  public CompanionPresenter get() {
    return newInstance(companionModelProvider.get());
  }

  public static CompanionPresenter_Factory create(
      Provider<CompanionDetailModel> companionModelProvider) {
    return new CompanionPresenter_Factory(companionModelProvider);
  }

  /**
   * Builds a presenter from a model the caller already holds, without going through a provider.
   */
  public static CompanionPresenter newInstance(CompanionDetailModel companionModel) {
    return new CompanionPresenter(companionModel);
  }
}

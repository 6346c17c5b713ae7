/*
 * Supplies Dagger with BacklogSendToWorkPresenter instances, taking a SprintModel from the held
 * provider and handing it to the presenter constructor via newInstance.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog;

import com.dortevel.android.domain.models.sprints.SprintModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BacklogSendToWorkPresenter_Factory implements Factory<BacklogSendToWorkPresenter> {
  private final Provider<SprintModel> sprintModelProvider;

  public BacklogSendToWorkPresenter_Factory(Provider<SprintModel> sprintModelProvider) {
    this.sprintModelProvider = sprintModelProvider;
  }

  @Override
  public BacklogSendToWorkPresenter get() {
    // Every get builds a separate presenter; whether they share one SprintModel depends only on
    // the provider's binding.
    return newInstance(sprintModelProvider.get());
  }

  public static BacklogSendToWorkPresenter_Factory create(Provider<SprintModel> sprintModelProvider) {
    return new BacklogSendToWorkPresenter_Factory(sprintModelProvider);
  }

  public static BacklogSendToWorkPresenter newInstance(SprintModel sprintModel) {
    return new BacklogSendToWorkPresenter(sprintModel);
  }
}

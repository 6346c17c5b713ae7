/*
 * Supplies Dagger with BacklogSendToWorkTaskPresenter instances; each get call takes a SprintModel
 * from the held provider and builds the presenter through newInstance.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog;

import com.dortevel.android.domain.models.sprints.SprintModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BacklogSendToWorkTaskPresenter_Factory implements Factory<BacklogSendToWorkTaskPresenter> {
  private final Provider<SprintModel> sprintModelProvider;

  public BacklogSendToWorkTaskPresenter_Factory(Provider<SprintModel> sprintModelProvider) {
    this.sprintModelProvider = sprintModelProvider;
  }

  @Override
  public BacklogSendToWorkTaskPresenter get() {
    return newInstance(sprintModelProvider.get());
  }

  public static BacklogSendToWorkTaskPresenter_Factory create(
      Provider<SprintModel> sprintModelProvider) {
    return new BacklogSendToWorkTaskPresenter_Factory(sprintModelProvider);
  }

  /**
   * Static entry that skips the provider, so a caller holding a SprintModel can construct the
   * presenter the same way get does.
   */
  public static BacklogSendToWorkTaskPresenter newInstance(SprintModel sprintModel) {
    return new BacklogSendToWorkTaskPresenter(sprintModel);
  }
}

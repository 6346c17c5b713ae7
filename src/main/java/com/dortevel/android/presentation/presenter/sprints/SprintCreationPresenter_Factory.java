/*
 * Produces SprintCreationPresenter objects that depend on a SprintModel. The factory keeps the
 * Provider and, on each get(), fetches one SprintModel and hands it to newInstance().
 */
package com.dortevel.android.presentation.presenter.sprints;

import com.dortevel.android.domain.models.sprints.SprintModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SprintCreationPresenter_Factory implements Factory<SprintCreationPresenter> {
  private final Provider<SprintModel> sprintModelProvider;

  public SprintCreationPresenter_Factory(Provider<SprintModel> sprintModelProvider) {
    this.sprintModelProvider = sprintModelProvider;
  }

  @Override
  public SprintCreationPresenter get() {
    // Each call queries the provider and builds a new presenter, so presenters are never shared by
    // this factory.
    return newInstance(sprintModelProvider.get());
  }

  public static SprintCreationPresenter_Factory create(Provider<SprintModel> sprintModelProvider) {
    return new SprintCreationPresenter_Factory(sprintModelProvider);
  }

  public static SprintCreationPresenter newInstance(SprintModel sprintModel) {
    return new SprintCreationPresenter(sprintModel);
  }
}

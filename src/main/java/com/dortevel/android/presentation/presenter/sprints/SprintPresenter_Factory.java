/*
 * Produces SprintPresenter objects from a SprintModel provider and a TaskFilterManager provider.
 * The constructor and create() just store both providers. Each get() asks the sprint provider
 * first, then the task filter provider, and passes both results to newInstance(), which calls the
 * presenter constructor.
 */
package com.dortevel.android.presentation.presenter.sprints;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;
import com.dortevel.android.domain.models.sprints.SprintModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SprintPresenter_Factory implements Factory<SprintPresenter> {
  private final Provider<SprintModel> sprintModelProvider;

  private final Provider<TaskFilterManager> taskFilterManagerProvider;

  public SprintPresenter_Factory(Provider<SprintModel> sprintModelProvider,
      Provider<TaskFilterManager> taskFilterManagerProvider) {
    this.sprintModelProvider = sprintModelProvider;
    this.taskFilterManagerProvider = taskFilterManagerProvider;
  }

  @Override
  public SprintPresenter get() {
    // A null provider fails here with NullPointerException, because construction of the factory
    // does not check its arguments.
    return newInstance(sprintModelProvider.get(), taskFilterManagerProvider.get());
  }

  public static SprintPresenter_Factory create(Provider<SprintModel> sprintModelProvider,
      Provider<TaskFilterManager> taskFilterManagerProvider) {
    return new SprintPresenter_Factory(sprintModelProvider, taskFilterManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static SprintPresenter newInstance(SprintModel sprintModel,
      TaskFilterManager taskFilterManager) {
    return new SprintPresenter(sprintModel, taskFilterManager);
  }
}

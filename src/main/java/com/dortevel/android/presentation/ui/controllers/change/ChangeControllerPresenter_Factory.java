/*
 * Builds ChangeControllerPresenter objects from a WorkspaceControllersModel supplied by a
 * provider. get fetches a model from the provider on each call and passes it to newInstance, which
 * calls the presenter's constructor; create returns a factory around the given provider.
 */
package com.dortevel.android.presentation.ui.controllers.change;

import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeControllerPresenter_Factory implements Factory<ChangeControllerPresenter> {
  private final Provider<WorkspaceControllersModel> workspaceControllersModelProvider;

  public ChangeControllerPresenter_Factory(
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider) {
    this.workspaceControllersModelProvider = workspaceControllersModelProvider;
  }

  @Override
  public ChangeControllerPresenter get() {
    // The workspace controllers presenter factory takes the same model provider type, so both
    // presenters share one model only if the provider returns the same instance.
    return newInstance(workspaceControllersModelProvider.get());
  }

  public static ChangeControllerPresenter_Factory create(
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider) {
    return new ChangeControllerPresenter_Factory(workspaceControllersModelProvider);
  }

  public static ChangeControllerPresenter newInstance(
      WorkspaceControllersModel workspaceControllersModel) {
    return new ChangeControllerPresenter(workspaceControllersModel);
  }
}

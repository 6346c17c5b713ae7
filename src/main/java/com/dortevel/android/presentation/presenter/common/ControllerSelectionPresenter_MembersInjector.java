/*
 * Sets the workspaceControllersModel field on a ControllerSelectionPresenter after construction,
 * so the presenter can be built without that model and receive it afterwards. The stored provider
 * supplies the value, and the static helper does the plain field assignment.
 */
package com.dortevel.android.presentation.presenter.common;

import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControllerSelectionPresenter_MembersInjector implements MembersInjector<ControllerSelectionPresenter> {
  /**
   * Held rather than resolved in the constructor, so the model is only requested when a presenter
   * is actually injected.
   */
  private final Provider<WorkspaceControllersModel> workspaceControllersModelProvider;

  public ControllerSelectionPresenter_MembersInjector(
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider) {
    this.workspaceControllersModelProvider = workspaceControllersModelProvider;
  }

  public static MembersInjector<ControllerSelectionPresenter> create(
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider) {
    return new ControllerSelectionPresenter_MembersInjector(workspaceControllersModelProvider);
  }

  @Override
  public void injectMembers(ControllerSelectionPresenter instance) {
    // Until this runs, the presenter's workspaceControllersModel field keeps its default value.
    injectWorkspaceControllersModel(instance, workspaceControllersModelProvider.get());
  }

  /**
   * Can be called directly with a model from elsewhere, bypassing the provider.
   */
  public static void injectWorkspaceControllersModel(ControllerSelectionPresenter instance,
      WorkspaceControllersModel workspaceControllersModel) {
    instance.workspaceControllersModel = workspaceControllersModel;
  }
}

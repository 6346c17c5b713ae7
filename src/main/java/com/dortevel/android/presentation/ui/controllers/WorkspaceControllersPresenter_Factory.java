/*
 * Creates WorkspaceControllersPresenter objects for dependency injection, each built around a
 * WorkspaceControllersModel taken from a provider. get asks the provider for a model and hands it
 * to newInstance, which calls the presenter's constructor; create only wraps a provider in a new
 * factory.
 */
package com.dortevel.android.presentation.ui.controllers;

import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceControllersPresenter_Factory implements Factory<WorkspaceControllersPresenter> {
  private final Provider<WorkspaceControllersModel> workspaceControllersModelProvider;

  public WorkspaceControllersPresenter_Factory(
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider) {
    this.workspaceControllersModelProvider = workspaceControllersModelProvider;
  }

  @Override
  public WorkspaceControllersPresenter get() {
    // A new presenter is constructed on every call; whether the model is shared between presenters
    // depends on the provider passed in.
    return newInstance(workspaceControllersModelProvider.get());
  }

  public static WorkspaceControllersPresenter_Factory create(
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider) {
    return new WorkspaceControllersPresenter_Factory(workspaceControllersModelProvider);
  }

  public static WorkspaceControllersPresenter newInstance(
      WorkspaceControllersModel workspaceControllersModel) {
    return new WorkspaceControllersPresenter(workspaceControllersModel);
  }
}

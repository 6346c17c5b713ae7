/*
 * Assigns the presenter Provider to an existing CreateWorkspaceActivity when Dagger calls
 * injectMembers on it. The Provider is passed through untouched, so injection builds no presenter;
 * the activity creates one through get().
 */
package com.dortevel.android.presentation.ui.authentication.workspace;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWorkspaceActivity_MembersInjector implements MembersInjector<CreateWorkspaceActivity> {
  private final Provider<CreateWorkspacePresenter> presenterProvider;

  public CreateWorkspaceActivity_MembersInjector(
      Provider<CreateWorkspacePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateWorkspaceActivity> create(
      Provider<CreateWorkspacePresenter> presenterProvider) {
    return new CreateWorkspaceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateWorkspaceActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CreateWorkspaceActivity instance,
      Provider<CreateWorkspacePresenter> presenterProvider) {
    // Direct assignment, so the field cannot be private.
    instance.presenterProvider = presenterProvider;
  }
}

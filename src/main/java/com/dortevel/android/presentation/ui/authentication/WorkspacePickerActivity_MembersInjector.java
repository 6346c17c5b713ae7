/*
 * Injects the presenter Provider into an existing WorkspacePickerActivity when Dagger calls
 * injectMembers on it. Only the Provider is stored; no presenter is created here, so the activity
 * obtains one through get() when it needs it.
 */
package com.dortevel.android.presentation.ui.authentication;

import com.dortevel.android.presentation.presenter.authentication.WorkspacePickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkspacePickerActivity_MembersInjector implements MembersInjector<WorkspacePickerActivity> {
  private final Provider<WorkspacePickerPresenter> presenterProvider;

  public WorkspacePickerActivity_MembersInjector(
      Provider<WorkspacePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkspacePickerActivity> create(
      Provider<WorkspacePickerPresenter> presenterProvider) {
    // Returns a new injector wrapping the given provider, typed as the MembersInjector interface.
    return new WorkspacePickerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkspacePickerActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(WorkspacePickerActivity instance,
      Provider<WorkspacePickerPresenter> presenterProvider) {
    // Requires the field to be accessible from this package, since it is assigned directly.
    instance.presenterProvider = presenterProvider;
  }
}

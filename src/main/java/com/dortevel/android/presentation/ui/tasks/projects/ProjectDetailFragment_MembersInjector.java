/*
 * Gives ProjectDetailFragment its presenter through Dagger: create wraps a Provider, and
 * injectMembers stores that Provider, not a presenter, in the fragment's presenterProvider field.
 * A presenter is obtained only when that Provider's get is called.
 */
package com.dortevel.android.presentation.ui.tasks.projects;

import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailFragment_MembersInjector implements MembersInjector<ProjectDetailFragment> {
  private final Provider<ProjectDetailPresenter> presenterProvider;

  public ProjectDetailFragment_MembersInjector(
      Provider<ProjectDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectDetailFragment> create(
      Provider<ProjectDetailPresenter> presenterProvider) {
    return new ProjectDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ProjectDetailFragment instance,
      Provider<ProjectDetailPresenter> presenterProvider) {
    // Assigns the field directly, so it must stay non-private and visible within this package.
    instance.presenterProvider = presenterProvider;
  }
}

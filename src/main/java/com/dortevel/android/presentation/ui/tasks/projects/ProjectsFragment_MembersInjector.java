/*
 * Does the same for ProjectsFragment with a ProjectPresenter Provider: injectMembers hands the
 * Provider stored by create or the constructor to the fragment's presenterProvider field, leaving
 * when a presenter is made up to the fragment.
 */
package com.dortevel.android.presentation.ui.tasks.projects;

import com.dortevel.android.presentation.presenter.tasks.project.ProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectsFragment_MembersInjector implements MembersInjector<ProjectsFragment>
{
  private final Provider<ProjectPresenter> presenterProvider;

  public ProjectsFragment_MembersInjector(Provider<ProjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectsFragment> create(
      Provider<ProjectPresenter> presenterProvider) {
    return new ProjectsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ProjectsFragment instance,
      Provider<ProjectPresenter> presenterProvider) {
    // Direct assignment requires the field to stay non-private and visible within this package.
    instance.presenterProvider = presenterProvider;
  }
}

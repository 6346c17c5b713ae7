/*
 * Sets a ProjectCreateFragment's presenterProvider field to the ProjectCreatePresenter Provider
 * given at construction. This happens either through injectMembers or through the static
 * injectPresenterProvider, which injectMembers calls. Only the Provider is stored, so no presenter
 * is created during injection.
 */
package com.dortevel.android.presentation.ui.tasks.projects;

import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectCreateFragment_MembersInjector implements MembersInjector<ProjectCreateFragment> {
  private final Provider<ProjectCreatePresenter> presenterProvider;

  public ProjectCreateFragment_MembersInjector(
      Provider<ProjectCreatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectCreateFragment> create(
      Provider<ProjectCreatePresenter> presenterProvider) {
    return new ProjectCreateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectCreateFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ProjectCreateFragment instance,
      Provider<ProjectCreatePresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider must stay non-private and reachable from
    // this package.
    instance.presenterProvider = presenterProvider;
  }
}

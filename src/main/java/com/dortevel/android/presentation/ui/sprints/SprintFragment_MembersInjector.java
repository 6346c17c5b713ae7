/*
 * Gives a SprintFragment its SprintPresenter provider through the fragment's presenterProvider
 * field. injectMembers and create follow the same pattern as the other injectors, with the static
 * injectPresenterProvider doing the only write.
 */
package com.dortevel.android.presentation.ui.sprints;

import com.dortevel.android.presentation.presenter.sprints.SprintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SprintFragment_MembersInjector implements MembersInjector<SprintFragment> {
  private final Provider<SprintPresenter> presenterProvider;

  public SprintFragment_MembersInjector(Provider<SprintPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SprintFragment> create(
      Provider<SprintPresenter> presenterProvider) {
    return new SprintFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SprintFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SprintFragment instance,
      Provider<SprintPresenter> presenterProvider) {
    // Each call overwrites any provider already in the field, and no presenter is created at this
    // point.
    instance.presenterProvider = presenterProvider;
  }
}

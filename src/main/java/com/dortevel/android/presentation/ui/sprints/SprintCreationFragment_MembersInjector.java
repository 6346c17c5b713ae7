/*
 * Supplies a SprintCreationFragment with a SprintCreationPresenter provider by assigning it to the
 * fragment's presenterProvider field. create wraps one provider in an injector, and injectMembers
 * forwards to the static injectPresenterProvider, which can also be called directly with any
 * provider.
 */
package com.dortevel.android.presentation.ui.sprints;

import com.dortevel.android.presentation.presenter.sprints.SprintCreationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SprintCreationFragment_MembersInjector implements MembersInjector<SprintCreationFragment> {
  private final Provider<SprintCreationPresenter> presenterProvider;

  public SprintCreationFragment_MembersInjector(
      Provider<SprintCreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SprintCreationFragment> create(
      Provider<SprintCreationPresenter> presenterProvider) {
    return new SprintCreationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SprintCreationFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SprintCreationFragment instance,
      Provider<SprintCreationPresenter> presenterProvider) {
    // Stores the provider object, not a presenter, replacing any provider already there; the
    // fragment's field must be visible from this package for this assignment to compile.
    instance.presenterProvider = presenterProvider;
  }
}

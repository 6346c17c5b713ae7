/*
 * Dagger members injector for BacklogFragment that gives the fragment a Provider of
 * BacklogPresenter rather than a presenter instance.
 */
package com.dortevel.android.presentation.ui.tasks.backlog;

import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BacklogFragment_MembersInjector implements MembersInjector<BacklogFragment> {
  private final Provider<BacklogPresenter> presenterProvider;

  public BacklogFragment_MembersInjector(Provider<BacklogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BacklogFragment> create(
      Provider<BacklogPresenter> presenterProvider) {
    return new BacklogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BacklogFragment instance) {
    // Passes the Provider itself without calling get(), so no presenter is obtained during
    // injection and the fragment decides when, and how often, to ask for one.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(BacklogFragment instance,
      Provider<BacklogPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Puts the Provider of MainPresenter held by this injector into the activity's presenterProvider
 * field. injectMembers delegates to the static injectPresenterProvider, so both set the same
 * field, and a second call replaces the provider set by the first.
 */
package com.dortevel.android.presentation.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(MainActivity instance,
      Provider<MainPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

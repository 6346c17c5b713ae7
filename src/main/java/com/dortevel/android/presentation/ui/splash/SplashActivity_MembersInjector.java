/*
 * Hands a SplashActivity its SplashPresenter provider by writing it into the activity's
 * presenterProvider field. create wraps one provider in an injector, and injectMembers forwards to
 * the static injectPresenterProvider, which callers can also use directly.
 */
package com.dortevel.android.presentation.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SplashActivity instance,
      Provider<SplashPresenter> presenterProvider) {
    // Only the provider is stored, so no presenter is built here, and each call overwrites
    // whatever provider the field held.
    instance.presenterProvider = presenterProvider;
  }
}

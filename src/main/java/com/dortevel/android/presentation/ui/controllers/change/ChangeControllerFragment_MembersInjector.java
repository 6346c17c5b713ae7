/*
 * Gives the change-controller fragment its presenter Provider by writing it into the fragment's
 * presenterProvider field. create or the constructor stores one provider, and injectMembers passes
 * it to the static injectPresenterProvider for each fragment instance. Every fragment injected by
 * one injector therefore holds the same Provider object.
 */
package com.dortevel.android.presentation.ui.controllers.change;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangeControllerFragment_MembersInjector implements MembersInjector<ChangeControllerFragment> {
  private final Provider<ChangeControllerPresenter> presenterProvider;

  public ChangeControllerFragment_MembersInjector(
      Provider<ChangeControllerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeControllerFragment> create(
      Provider<ChangeControllerPresenter> presenterProvider) {
    return new ChangeControllerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeControllerFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.controllers.change.ChangeControllerFragment.presenterProvider")
  public static void injectPresenterProvider(ChangeControllerFragment instance,
      Provider<ChangeControllerPresenter> presenterProvider) {
    // The field must stay reachable from this package; this is the only member the injector sets.
    instance.presenterProvider = presenterProvider;
  }
}

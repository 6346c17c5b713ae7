/*
 * Supplies a RelationsFragment with a Provider of RelationsPresenter, implementing Dagger's
 * MembersInjector. Instead of resolving a value, injectMembers assigns the provider object itself
 * to the fragment's presenterProvider field. The fragment then decides when to call get() and how
 * many presenters it obtains.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelationsFragment_MembersInjector implements MembersInjector<RelationsFragment> {
  private final Provider<RelationsPresenter> presenterProvider;

  public RelationsFragment_MembersInjector(Provider<RelationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelationsFragment> create(
      Provider<RelationsPresenter> presenterProvider) {
    return new RelationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RelationsFragment instance) {
    // The provider is handed over without calling get(), so injection builds no presenter.
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.tasks.relations.host.RelationsFragment.presenterProvider")
  public static void injectPresenterProvider(RelationsFragment instance,
      Provider<RelationsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

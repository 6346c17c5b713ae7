/*
 * Hands a TemplateFragment its presenter provider. Dagger gets the injector from create and calls
 * injectMembers, which passes the stored provider to the static injectPresenterProvider. The
 * provider is stored on the fragment rather than a presenter, leaving the fragment to decide when
 * to obtain one.
 */
package com.dortevel.android.presentation.ui.template;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotation")
public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<TemplatePresenter> presenterProvider;

  public TemplateFragment_MembersInjector(Provider<TemplatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TemplateFragment> create(
      Provider<TemplatePresenter> presenterProvider) {
    return new TemplateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TemplateFragment instance,
      Provider<TemplatePresenter> presenterProvider) {
    // The direct assignment needs a non-private field on the fragment and replaces whatever was
    // there.
    instance.presenterProvider = presenterProvider;
  }
}

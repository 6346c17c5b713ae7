/*
 * Lets Dagger fill the presenterProvider field of TagAdditionFragment with a Provider of
 * TagAdditionPresenter. injectMembers passes the provider itself rather than a presenter, so the
 * fragment decides when, and how often, to call get(). The static method writes the field directly
 * from this package, so that field cannot be private.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagAdditionFragment_MembersInjector implements MembersInjector<TagAdditionFragment> {
  private final Provider<TagAdditionPresenter> presenterProvider;

  public TagAdditionFragment_MembersInjector(Provider<TagAdditionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagAdditionFragment> create(
      Provider<TagAdditionPresenter> presenterProvider) {
    return new TagAdditionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagAdditionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TagAdditionFragment instance,
      Provider<TagAdditionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

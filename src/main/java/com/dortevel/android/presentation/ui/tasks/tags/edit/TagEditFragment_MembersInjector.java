/*
 * Lets Dagger fill the presenterProvider field of TagEditFragment with a Provider of
 * TagEditPresenter. injectMembers passes the provider, not a presenter, so the fragment chooses
 * when to call get() and how many presenters it obtains. The field is assigned directly from this
 * package, so it cannot be private.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagEditFragment_MembersInjector implements MembersInjector<TagEditFragment> {
  private final Provider<TagEditPresenter> presenterProvider;

  public TagEditFragment_MembersInjector(Provider<TagEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagEditFragment> create(
      Provider<TagEditPresenter> presenterProvider) {
    return new TagEditFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagEditFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TagEditFragment instance,
      Provider<TagEditPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

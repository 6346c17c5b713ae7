/*
 * Sets a TagSelectionDialog's presenterProvider field to the Provider passed in at construction,
 * as a Dagger MembersInjector. injectMembers forwards to the static injectPresenterProvider. Only
 * the Provider is handed over, so no TagSelectionPresenter exists until the dialog calls get on
 * it.
 */
package com.dortevel.android.presentation.ui.common;

import com.dortevel.android.presentation.presenter.common.TagSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagSelectionDialog_MembersInjector implements MembersInjector<TagSelectionDialog> {
  private final Provider<TagSelectionPresenter> presenterProvider;

  public TagSelectionDialog_MembersInjector(Provider<TagSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagSelectionDialog> create(
      Provider<TagSelectionPresenter> presenterProvider) {
    return new TagSelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagSelectionDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TagSelectionDialog instance,
      Provider<TagSelectionPresenter> presenterProvider) {
    // A null instance throws NullPointerException here.
    instance.presenterProvider = presenterProvider;
  }
}

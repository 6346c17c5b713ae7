/*
 * Sets a CategorySelectionDialog's presenterProvider field to the Provider given at construction,
 * following Dagger's MembersInjector contract. injectMembers delegates to the static
 * injectPresenterProvider, which can also be called on its own. The dialog receives the Provider
 * rather than a CategoryExpandablePresenter, so it decides when and how often get is called.
 */
package com.dortevel.android.presentation.ui.common;

import com.dortevel.android.presentation.presenter.common.CategoryExpandablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySelectionDialog_MembersInjector implements MembersInjector<CategorySelectionDialog> {
  private final Provider<CategoryExpandablePresenter> presenterProvider;

  public CategorySelectionDialog_MembersInjector(
      Provider<CategoryExpandablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategorySelectionDialog> create(
      Provider<CategoryExpandablePresenter> presenterProvider) {
    return new CategorySelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategorySelectionDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CategorySelectionDialog instance,
      Provider<CategoryExpandablePresenter> presenterProvider) {
    // A null instance throws NullPointerException, and calling again overwrites the previous
    // Provider.
    instance.presenterProvider = presenterProvider;
  }
}

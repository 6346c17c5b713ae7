/*
 * Sets the edit-file-name dialog's presenterProvider field from the Dagger Provider given at
 * creation. injectMembers stores the Provider itself, not a presenter, so the dialog gets a
 * presenter only when it calls get.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFileNameFullscreenDialog_MembersInjector implements MembersInjector<EditFileNameFullscreenDialog> {
  private final Provider<EditFileNamePresenter> presenterProvider;

  public EditFileNameFullscreenDialog_MembersInjector(
      Provider<EditFileNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditFileNameFullscreenDialog> create(
      Provider<EditFileNamePresenter> presenterProvider) {
    return new EditFileNameFullscreenDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditFileNameFullscreenDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EditFileNameFullscreenDialog instance,
      Provider<EditFileNamePresenter> presenterProvider) {
    // This assignment reaches the field directly, so the field must be visible from this package
    // and cannot be private.
    instance.presenterProvider = presenterProvider;
  }
}

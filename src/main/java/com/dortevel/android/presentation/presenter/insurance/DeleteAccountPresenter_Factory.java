/*
 * Supplies DeleteAccountPresenter objects with no dependencies, through one shared factory
 * instance.
 */
package com.dortevel.android.presentation.presenter.insurance;

import dagger.internal.Factory;

public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  @Override
  public DeleteAccountPresenter get() {
    // Each call builds a new presenter.
    return newInstance();
  }

  public static DeleteAccountPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAccountPresenter newInstance() {
    return new DeleteAccountPresenter();
  }

  /**
   * The holder makes the shared factory lazy: it is created on the first create() call, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final DeleteAccountPresenter_Factory INSTANCE = new DeleteAccountPresenter_Factory();
  }
}

/*
 * Supplies TagSelectionPresenter objects, which need no dependencies, through one shared factory
 * that is created lazily.
 */
package com.dortevel.android.presentation.presenter.common;

import dagger.internal.Factory;

public final class TagSelectionPresenter_Factory implements Factory<TagSelectionPresenter> {
  @Override
  public TagSelectionPresenter get() {
    // Each call returns a new TagSelectionPresenter, never a cached one.
    return newInstance();
  }

  public static TagSelectionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagSelectionPresenter newInstance() {
    return new TagSelectionPresenter();
  }

  /**
   * Class initialization of this holder creates INSTANCE on first use, and only once.
   */
  private static final class InstanceHolder {
    private static final TagSelectionPresenter_Factory INSTANCE = new TagSelectionPresenter_Factory();
  }
}

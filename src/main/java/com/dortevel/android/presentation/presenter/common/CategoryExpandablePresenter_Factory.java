/*
 * Hands out CategoryExpandablePresenter objects built with the no-argument constructor, through
 * one shared factory that is created lazily.
 */
package com.dortevel.android.presentation.presenter.common;

import dagger.internal.Factory;

public final class CategoryExpandablePresenter_Factory implements Factory<CategoryExpandablePresenter> {
  @Override
  public CategoryExpandablePresenter get() {
    // Each call builds a new presenter; nothing is cached here.
    return newInstance();
  }

  public static CategoryExpandablePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryExpandablePresenter newInstance() {
    return new CategoryExpandablePresenter();
  }

  /**
   * The JVM first initializes this holder when create() touches INSTANCE, which creates the shared
   * factory lazily and once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CategoryExpandablePresenter_Factory INSTANCE = new CategoryExpandablePresenter_Factory();
  }
}

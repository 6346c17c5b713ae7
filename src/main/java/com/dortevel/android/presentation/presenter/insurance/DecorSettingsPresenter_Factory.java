/*
 * Creates DecorSettingsPresenter objects with no constructor arguments, through one lazily built
 * shared factory.
 */
package com.dortevel.android.presentation.presenter.insurance;

import dagger.internal.Factory;

public final class DecorSettingsPresenter_Factory implements Factory<DecorSettingsPresenter> {
  @Override
  public DecorSettingsPresenter get() {
    // Every call yields a separate presenter.
    return newInstance();
  }

  public static DecorSettingsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecorSettingsPresenter newInstance() {
    return new DecorSettingsPresenter();
  }

  /**
   * The JVM creates INSTANCE once, when create() first uses the holder.
   */
  private static final class InstanceHolder {
    private static final DecorSettingsPresenter_Factory INSTANCE = new DecorSettingsPresenter_Factory();
  }
}

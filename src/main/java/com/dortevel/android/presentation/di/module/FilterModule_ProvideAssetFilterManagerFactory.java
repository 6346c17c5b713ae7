/*
 * Supplies an AssetFilterManager to Dagger from a FilterModule; get passes the stored module to
 * the static provideAssetFilterManager, and no other inputs are needed.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideAssetFilterManagerFactory
    implements Factory<AssetFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideAssetFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public AssetFilterManager get() {
    return provideAssetFilterManager(module);
  }

  public static FilterModule_ProvideAssetFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideAssetFilterManagerFactory(module);
  }

  /**
   * The module is consulted on every call, and a null manager from it becomes a
   * NullPointerException here.
   */
  public static AssetFilterManager provideAssetFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetFilterManager());
  }
}

/*
 * Builds AssetRelationFlowPresenter instances for Dagger. The presenter takes no dependencies, so
 * get just calls the no-argument constructor, once per call.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations;

import dagger.internal.Factory;

public final class AssetRelationFlowPresenter_Factory implements Factory<AssetRelationFlowPresenter> {
  @Override
  public AssetRelationFlowPresenter get() {
    return newInstance();
  }

  public static AssetRelationFlowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetRelationFlowPresenter newInstance() {
    return new AssetRelationFlowPresenter();
  }

  /**
   * The holder class is initialized on the first create call, so every caller shares one factory
   * instance.
   */
  private static final class InstanceHolder {
    private static final AssetRelationFlowPresenter_Factory INSTANCE = new AssetRelationFlowPresenter_Factory();
  }
}

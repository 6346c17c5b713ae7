/*
 * Sets the fragment's presenterProvider field from a Provider held since construction, so the
 * fragment receives a source of presenters rather than a ready presenter. injectMembers delegates
 * to the static injectPresenterProvider, which can also be called directly with any fragment and
 * provider.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetAttachmentsFragment_MembersInjector implements MembersInjector<AssetAttachmentsFragment> {
  private final Provider<AssetAttachmentsPresenter> presenterProvider;

  public AssetAttachmentsFragment_MembersInjector(
      Provider<AssetAttachmentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetAttachmentsFragment> create(
      Provider<AssetAttachmentsPresenter> presenterProvider) {
    return new AssetAttachmentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetAttachmentsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AssetAttachmentsFragment instance,
      Provider<AssetAttachmentsPresenter> presenterProvider) {
    // Only the provider itself is assigned; no presenter is obtained here.
    instance.presenterProvider = presenterProvider;
  }
}

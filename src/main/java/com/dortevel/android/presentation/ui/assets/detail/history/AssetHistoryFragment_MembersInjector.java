/*
 * Hands the fragment a Provider of AssetHistoryPresenter instead of a presenter, so the fragment
 * obtains its presenter by calling get() when it needs one. The constructor and create only
 * capture the provider; injectMembers must run on a fragment before it reads presenterProvider.
 */
package com.dortevel.android.presentation.ui.assets.detail.history;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class AssetHistoryFragment_MembersInjector implements MembersInjector<AssetHistoryFragment> {
  private final Provider<AssetHistoryPresenter> presenterProvider;

  public AssetHistoryFragment_MembersInjector(
      Provider<AssetHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetHistoryFragment> create(
      Provider<AssetHistoryPresenter> presenterProvider) {
    return new AssetHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetHistoryFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AssetHistoryFragment instance,
      Provider<AssetHistoryPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider cannot be private in AssetHistoryFragment.
    instance.presenterProvider = presenterProvider;
  }
}

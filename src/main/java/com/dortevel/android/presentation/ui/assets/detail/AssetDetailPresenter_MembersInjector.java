/*
 * Sets the storage model on an AssetDetailPresenter that already exists. It delegates to
 * BaseAttachFilesPresenter_MembersInjector, the same routine the presenter's factory calls after
 * construction.
 */
package com.dortevel.android.presentation.ui.assets.detail;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailPresenter_MembersInjector implements MembersInjector<AssetDetailPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public AssetDetailPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<AssetDetailPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new AssetDetailPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(AssetDetailPresenter instance) {
    // A fresh get() on the Provider runs on each injection, and the resulting StorageModel, not
    // the Provider, is stored.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

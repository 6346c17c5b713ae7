/*
 * Injects a StorageModel into an already constructed AssetAttachmentsPresenter. injectMembers
 * takes a value from the provider on each call and hands it to the base class injector. It sets
 * the same storage model field that AssetAttachmentsPresenter_Factory.get sets after construction.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetAttachmentsPresenter_MembersInjector implements MembersInjector<AssetAttachmentsPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public AssetAttachmentsPresenter_MembersInjector(
      Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<AssetAttachmentsPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new AssetAttachmentsPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(AssetAttachmentsPresenter instance) {
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

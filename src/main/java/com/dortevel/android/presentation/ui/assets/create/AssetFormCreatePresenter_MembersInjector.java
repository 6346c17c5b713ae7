/*
 * Injects only the storage model into an existing AssetFormCreatePresenter. It reuses
 * BaseAttachFilesPresenter_MembersInjector, so the field is set the same way as in the presenter's
 * factory.
 */
package com.dortevel.android.presentation.ui.assets.create;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFormCreatePresenter_MembersInjector implements MembersInjector<AssetFormCreatePresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public AssetFormCreatePresenter_MembersInjector(
      Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<AssetFormCreatePresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new AssetFormCreatePresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(AssetFormCreatePresenter instance) {
    // Unlike the fragment injectors, this pulls a StorageModel from the Provider on every call and
    // stores the value, not the Provider.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

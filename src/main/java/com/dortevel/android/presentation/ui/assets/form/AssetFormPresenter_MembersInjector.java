/*
 * Injects the StorageModel into an existing AssetFormPresenter by delegating to the injector
 * written for BaseAttachFilesPresenter. The storage model is the only member this injector sets.
 */
package com.dortevel.android.presentation.ui.assets.form;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFormPresenter_MembersInjector implements MembersInjector<AssetFormPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public AssetFormPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<AssetFormPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new AssetFormPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(AssetFormPresenter instance) {
    // Fetches a storage model from the provider on every call and sets it on the given instance.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

/*
 * Injects the one member AssetHistoryPresenter receives outside its constructor, the storage
 * model, into a presenter that already exists. On each injectMembers call it fetches a value from
 * the held provider and passes it to the base attach-files presenter's injector, the same step the
 * factory runs after construction.
 */
package com.dortevel.android.presentation.ui.assets.detail.history;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class AssetHistoryPresenter_MembersInjector implements MembersInjector<AssetHistoryPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public AssetHistoryPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<AssetHistoryPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new AssetHistoryPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(AssetHistoryPresenter instance) {
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

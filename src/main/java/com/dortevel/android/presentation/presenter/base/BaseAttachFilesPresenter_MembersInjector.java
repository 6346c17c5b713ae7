/*
 * Fills the storageModel field of an already constructed BaseAttachFilesPresenter, for any view
 * type V, with a value taken from a StorageModel provider. The work is split in two: injectMembers
 * fetches the value, and the public static injectStorageModel only assigns it.
 */
package com.dortevel.android.presentation.presenter.base;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.view.base.BaseAttachFilesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAttachFilesPresenter_MembersInjector<V extends BaseAttachFilesView> implements MembersInjector<BaseAttachFilesPresenter<V>> {
  private final Provider<StorageModel> storageModelProvider;

  public BaseAttachFilesPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static <V extends BaseAttachFilesView> MembersInjector<BaseAttachFilesPresenter<V>> create(
      Provider<StorageModel> storageModelProvider) {
    return new BaseAttachFilesPresenter_MembersInjector<V>(storageModelProvider);
  }

  @Override
  public void injectMembers(BaseAttachFilesPresenter<V> instance) {
    // The provider is asked again on every call, so each presenter gets whatever the provider
    // hands out at that moment.
    injectStorageModel(instance, storageModelProvider.get());
  }

  /**
   * Static and public so that injectors and factories of subclasses in other packages can set this
   * inherited field without an injector object.
   */
  public static <V extends BaseAttachFilesView> void injectStorageModel(
      BaseAttachFilesPresenter<V> instance, StorageModel storageModel) {
    instance.storageModel = storageModel;
  }
}

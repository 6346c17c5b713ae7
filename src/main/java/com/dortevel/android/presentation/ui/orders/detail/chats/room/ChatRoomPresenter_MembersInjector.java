/*
 * Sets the storage model on an already constructed ChatRoomPresenter by delegating to the
 * attach-files base presenter's injector, covering the one dependency the constructor does not
 * take.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRoomPresenter_MembersInjector implements MembersInjector<ChatRoomPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public ChatRoomPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<ChatRoomPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new ChatRoomPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(ChatRoomPresenter instance) {
    // The provider is asked for a value on every call, so injecting the same presenter twice
    // fetches and sets the storage model twice.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

/*
 * Sets the StorageModel on a ChannelChatDetailPresenter after construction by passing it to
 * BaseAttachFilesPresenter_MembersInjector.injectStorageModel. The factory's get() performs the
 * same step itself.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelChatDetailPresenter_MembersInjector implements MembersInjector<ChannelChatDetailPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public ChannelChatDetailPresenter_MembersInjector(
      Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<ChannelChatDetailPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new ChannelChatDetailPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(ChannelChatDetailPresenter instance) {
    // The provider is queried on each call, so injecting the same presenter twice stores whatever
    // the provider returns the second time.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

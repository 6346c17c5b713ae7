/*
 * Injects the storage model into an existing ChatEmailFormPresenter by delegating to
 * BaseAttachFilesPresenter_MembersInjector. This is the same field step that the factory runs
 * after construction. Each injectMembers call asks the provider once for a storage model.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatEmailFormPresenter_MembersInjector implements MembersInjector<ChatEmailFormPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public ChatEmailFormPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<ChatEmailFormPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new ChatEmailFormPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(ChatEmailFormPresenter instance) {
    // Fetches a storage model on each call and sets it through the base-class injector.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

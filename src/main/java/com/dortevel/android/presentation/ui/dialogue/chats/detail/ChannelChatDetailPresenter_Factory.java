/*
 * Creates ChannelChatDetailPresenter instances in two stages. Seven dependencies go into the
 * constructor through newInstance, and then the StorageModel is set afterwards by the shared
 * attach-files presenter injector. get() runs both stages in that order and calls each of the
 * eight providers once per presenter. Code that calls newInstance directly gets a presenter whose
 * StorageModel has not been set, and that code must inject it separately, for example through
 * ChannelChatDetailPresenter_MembersInjector.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.contacts.ContactDetailModel;
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModel;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.verification.VerificationCheckModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelChatDetailPresenter_Factory implements Factory<ChannelChatDetailPresenter> {
  /**
   * Providers are only stored here, and none is queried until get() runs, so building the factory
   * creates no dependency.
   */
  private final Provider<ChannelChatDetailModel> channelChatDetailModelProvider;

  private final Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<VerificationCheckModel> verificationCheckModelProvider;

  private final Provider<ContactDetailModel> contactDetailModelProvider;

  private final Provider<ChannelListModel> channelListModelProvider;

  /**
   * Kept apart from the constructor arguments because the StorageModel reaches the presenter by
   * member injection, not through the constructor.
   */
  private final Provider<StorageModel> storageModelProvider;

  public ChannelChatDetailPresenter_Factory(
      Provider<ChannelChatDetailModel> channelChatDetailModelProvider,
      Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider,
      Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<ChannelListModel> channelListModelProvider,
      Provider<StorageModel> storageModelProvider) {
    this.channelChatDetailModelProvider = channelChatDetailModelProvider;
    this.dialogueWebSocketModelProvider = dialogueWebSocketModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.verificationCheckModelProvider = verificationCheckModelProvider;
    this.contactDetailModelProvider = contactDetailModelProvider;
    this.channelListModelProvider = channelListModelProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public ChannelChatDetailPresenter get() {
    // The argument order must match the presenter constructor's parameters, and the StorageModel
    // is left out of this call.
    ChannelChatDetailPresenter instance = newInstance(channelChatDetailModelProvider.get(), dialogueWebSocketModelProvider.get(), fileSystemManagerProvider.get(), fileUploaderProvider.get(), verificationCheckModelProvider.get(), contactDetailModelProvider.get(), channelListModelProvider.get());
    // Runs after construction, so the StorageModel is not yet set while the presenter's
    // constructor executes.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the factory, taking the eight providers in the same order as the
   * constructor.
   */
  public static ChannelChatDetailPresenter_Factory create(
      Provider<ChannelChatDetailModel> channelChatDetailModelProvider,
      Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider,
      Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<ChannelListModel> channelListModelProvider,
      Provider<StorageModel> storageModelProvider) {
    return new ChannelChatDetailPresenter_Factory(channelChatDetailModelProvider, dialogueWebSocketModelProvider, fileSystemManagerProvider, fileUploaderProvider, verificationCheckModelProvider, contactDetailModelProvider, channelListModelProvider, storageModelProvider);
  }

  /**
   * Only constructs the presenter and does no member injection, so the result has no StorageModel
   * until something injects it.
   */
  public static ChannelChatDetailPresenter newInstance(
      ChannelChatDetailModel channelChatDetailModel,
      DialogueWebSocketModel dialogueWebSocketModel, FileSystemManager fileSystemManager,
      FileUploader fileUploader, VerificationCheckModel verificationCheckModel,
      ContactDetailModel contactDetailModel, ChannelListModel channelListModel) {
    return new ChannelChatDetailPresenter(channelChatDetailModel, dialogueWebSocketModel, fileSystemManager, fileUploader, verificationCheckModel, contactDetailModel, channelListModel);
  }
}

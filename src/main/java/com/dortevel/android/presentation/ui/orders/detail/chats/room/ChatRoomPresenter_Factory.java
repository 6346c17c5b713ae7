/*
 * Creates ChatRoomPresenter instances for Dagger from eight stored providers. Each get() call
 * resolves seven of them and passes them to the constructor through newInstance. It then hands the
 * eighth, the storage model, to the attach-files base presenter's members injector. Construction
 * therefore always comes before the storage model is set. The static create method only wraps the
 * providers; nothing is resolved until get() runs.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.orders.OrderWorkLogModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.verification.VerificationCheckModel;
import com.dortevel.android.domain.repository.chats.ChatRepository;
import com.dortevel.android.domain.repository.chats.MessageRepository;
import com.dortevel.android.domain.repository.orders.OrdersRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRoomPresenter_Factory implements Factory<ChatRoomPresenter> {
  // The providers are queried again on every get() call, so whether presenters share a dependency
  // depends on how that provider is bound, not on this class.
  private final Provider<OrdersRepository> orderRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<OrderWorkLogModel> orderWorkLogModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<VerificationCheckModel> verificationCheckModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public ChatRoomPresenter_Factory(Provider<OrdersRepository> orderRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderWorkLogModel> orderWorkLogModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.orderWorkLogModelProvider = orderWorkLogModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.verificationCheckModelProvider = verificationCheckModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public ChatRoomPresenter get() {
    // Each provider is called exactly once per presenter, in constructor-parameter order; the
    // storage model is left out here because it is set through the base presenter's injector
    // instead of the constructor.
    ChatRoomPresenter instance = newInstance(orderRepositoryProvider.get(), chatRepositoryProvider.get(), messageRepositoryProvider.get(), orderWorkLogModelProvider.get(), fileSystemManagerProvider.get(), verificationCheckModelProvider.get(), fileUploaderProvider.get());
    // This runs only after the constructor has returned, so anything the ChatRoomPresenter
    // constructor does happens before a storage model has been injected.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  // Only stores the providers without calling any of them, so a provider that cannot yet supply
  // its value does not fail until get() is invoked.
  public static ChatRoomPresenter_Factory create(Provider<OrdersRepository> orderRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderWorkLogModel> orderWorkLogModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new ChatRoomPresenter_Factory(orderRepositoryProvider, chatRepositoryProvider, messageRepositoryProvider, orderWorkLogModelProvider, fileSystemManagerProvider, verificationCheckModelProvider, fileUploaderProvider, storageModelProvider);
  }

  // Builds a presenter from already-resolved dependencies and skips storage-model injection, so a
  // caller using it directly gets a presenter without the storage model unless it injects one, for
  // example with ChatRoomPresenter_MembersInjector.
  public static ChatRoomPresenter newInstance(OrdersRepository orderRepository,
      ChatRepository chatRepository, MessageRepository messageRepository,
      OrderWorkLogModel orderWorkLogModel, FileSystemManager fileSystemManager,
      VerificationCheckModel verificationCheckModel, FileUploader fileUploader) {
    return new ChatRoomPresenter(orderRepository, chatRepository, messageRepository, orderWorkLogModel, fileSystemManager, verificationCheckModel, fileUploader);
  }
}

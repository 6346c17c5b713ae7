/*
 * Creates ChannelChatFilterModelImpl objects from a DialogueFilterManager, a WorkspaceManager and
 * a ChannelRepository. The three providers are kept from construction and resolved in that order
 * on every get call. Their results go to newInstance, so each call produces a new model built from
 * whatever the providers return at that moment.
 */
package com.dortevel.android.domain.models.dialogue.chat;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelChatFilterModelImpl_Factory implements Factory<ChannelChatFilterModelImpl> {
  private final Provider<DialogueFilterManager> dialogueFilterManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * This constructor takes the filter manager first, whereas the chat list factory takes the
   * workspace manager first. Callers of create must follow this order.
   */
  public ChannelChatFilterModelImpl_Factory(
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.dialogueFilterManagerProvider = dialogueFilterManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ChannelChatFilterModelImpl get() {
    return newInstance(dialogueFilterManagerProvider.get(), workspaceManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static ChannelChatFilterModelImpl_Factory create(
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ChannelChatFilterModelImpl_Factory(dialogueFilterManagerProvider, workspaceManagerProvider, channelRepositoryProvider);
  }

  /**
   * Builds the model without any providers when all three dependencies are already at hand.
   */
  public static ChannelChatFilterModelImpl newInstance(
      DialogueFilterManager dialogueFilterManager, WorkspaceManager workspaceManager,
      ChannelRepository channelRepository) {
    return new ChannelChatFilterModelImpl(dialogueFilterManager, workspaceManager, channelRepository);
  }
}

/*
 * Supplies ChannelChatListModelImpl objects by wiring together a WorkspaceManager, a
 * DialogueFilterManager, a ChannelRepository and a DialogueRepository. The four providers are
 * captured at construction and only queried inside get, which passes their results straight to
 * newInstance and on to the model constructor. No instance is kept, so every get call yields a
 * separate model built from whatever the providers hand back.
 */
package com.dortevel.android.domain.models.dialogue.chat;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.data.repository.dialogue.DialogueRepository;
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelChatListModelImpl_Factory implements Factory<ChannelChatListModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<DialogueFilterManager> dialogueFilterManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DialogueRepository> dialogueRepositoryProvider;

  /**
   * Stores the providers without resolving them, so building the factory does not require the
   * repositories or managers to exist yet.
   */
  public ChannelChatListModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.dialogueFilterManagerProvider = dialogueFilterManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.dialogueRepositoryProvider = dialogueRepositoryProvider;
  }

  @Override
  public ChannelChatListModelImpl get() {
    // Resolution runs left to right: workspace manager, filter manager, channel repository, then
    // dialogue repository. If a provider throws, the providers after it are never asked.
    return newInstance(workspaceManagerProvider.get(), dialogueFilterManagerProvider.get(), channelRepositoryProvider.get(), dialogueRepositoryProvider.get());
  }

  public static ChannelChatListModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    return new ChannelChatListModelImpl_Factory(workspaceManagerProvider, dialogueFilterManagerProvider, channelRepositoryProvider, dialogueRepositoryProvider);
  }

  public static ChannelChatListModelImpl newInstance(WorkspaceManager workspaceManager,
      DialogueFilterManager dialogueFilterManager, ChannelRepository channelRepository,
      DialogueRepository dialogueRepository) {
    return new ChannelChatListModelImpl(workspaceManager, dialogueFilterManager, channelRepository, dialogueRepository);
  }
}

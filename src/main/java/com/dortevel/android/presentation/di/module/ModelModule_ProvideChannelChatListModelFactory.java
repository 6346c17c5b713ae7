/*
 * Builds a ChannelChatListModel on request by pulling a ChannelRepository, DialogueFilterManager,
 * WorkspaceManager and DialogueRepository from their providers and handing all four to
 * ModelModule.provideChannelChatListModel. get() resolves the dependencies and delegates to the
 * static provideChannelChatListModel, which makes the module call and null-checks the result.
 * create() is a static route to the same constructor. The factory keeps nothing between calls but
 * the module and the four providers, so every get() asks the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.data.repository.dialogue.DialogueRepository;
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideChannelChatListModelFactory implements Factory<ChannelChatListModel> {
  /**
   * The module whose provider method does the real construction; it is held for the factory's
   * lifetime and used on every get().
   */
  private final ModelModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DialogueFilterManager> dialogueFilterManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<DialogueRepository> dialogueRepositoryProvider;

  /**
   * Only stores the module and providers; no dependency is resolved until get() runs.
   */
  public ModelModule_ProvideChannelChatListModelFactory(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.dialogueFilterManagerProvider = dialogueFilterManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.dialogueRepositoryProvider = dialogueRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in order: channel
   * repository, filter manager, workspace manager, dialogue repository. If one throws, the later
   * ones are not called and the module method never runs.
   */
  @Override
  public ChannelChatListModel get() {
    return provideChannelChatListModel(module, channelRepositoryProvider.get(), dialogueFilterManagerProvider.get(), workspaceManagerProvider.get(), dialogueRepositoryProvider.get());
  }

  public static ModelModule_ProvideChannelChatListModelFactory create(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    return new ModelModule_ProvideChannelChatListModelFactory(module, channelRepositoryProvider, dialogueFilterManagerProvider, workspaceManagerProvider, dialogueRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can get the model without a
   * factory. checkNotNullFromProvides throws NullPointerException if the module returns null, so
   * no caller receives null.
   */
  public static ChannelChatListModel provideChannelChatListModel(ModelModule module,
      ChannelRepository channelRepository, DialogueFilterManager dialogueFilterManager,
      WorkspaceManager workspaceManager, DialogueRepository dialogueRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideChannelChatListModel(channelRepository, dialogueFilterManager, workspaceManager, dialogueRepository));
  }
}

/*
 * Builds a ChannelChatFilterModel from a ChannelRepository, a DialogueFilterManager and a
 * WorkspaceManager via ModelModule.provideChannelChatFilterModel. The three providers are captured
 * at construction and resolved only inside get(), which then calls the module once. The static
 * provideChannelChatFilterModel also accepts already-resolved dependencies and guarantees a
 * non-null result.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideChannelChatFilterModelFactory implements Factory<ChannelChatFilterModel> {
  private final ModelModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DialogueFilterManager> dialogueFilterManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * Arguments are stored as given; a null provider causes a NullPointerException only when get()
   * reaches it.
   */
  public ModelModule_ProvideChannelChatFilterModelFactory(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.dialogueFilterManagerProvider = dialogueFilterManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public ChannelChatFilterModel get() {
    // Resolution order is channel repository, dialogue filter manager, workspace manager; if any
    // provider throws, later ones are skipped and the module method is not called.
    return provideChannelChatFilterModel(module, channelRepositoryProvider.get(), dialogueFilterManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideChannelChatFilterModelFactory create(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DialogueFilterManager> dialogueFilterManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideChannelChatFilterModelFactory(module, channelRepositoryProvider, dialogueFilterManagerProvider, workspaceManagerProvider);
  }

  public static ChannelChatFilterModel provideChannelChatFilterModel(ModelModule instance,
      ChannelRepository channelRepository, DialogueFilterManager dialogueFilterManager,
      WorkspaceManager workspaceManager) {
    // A null model from the module is turned into a NullPointerException; the dependencies are
    // forwarded without their own null checks.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelChatFilterModel(channelRepository, dialogueFilterManager, workspaceManager));
  }
}

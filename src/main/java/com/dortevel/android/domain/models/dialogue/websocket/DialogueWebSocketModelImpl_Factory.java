/*
 * Supplies DialogueWebSocketModelImpl objects to Dagger. The two providers are held from
 * construction, and each get() call pulls a WorkspaceManager and a DialogueRepository from them
 * and passes both to the constructor through newInstance.
 */
package com.dortevel.android.domain.models.dialogue.websocket;

import com.dortevel.android.data.repository.dialogue.DialogueRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueWebSocketModelImpl_Factory implements Factory<DialogueWebSocketModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<DialogueRepository> dialogueRepositoryProvider;

  public DialogueWebSocketModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.dialogueRepositoryProvider = dialogueRepositoryProvider;
  }

  @Override
  public DialogueWebSocketModelImpl get() {
    // Every call builds a new model. Whether models share the same two dependencies depends on how
    // their providers are scoped.
    return newInstance(workspaceManagerProvider.get(), dialogueRepositoryProvider.get());
  }

  public static DialogueWebSocketModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    return new DialogueWebSocketModelImpl_Factory(workspaceManagerProvider, dialogueRepositoryProvider);
  }

  /**
   * Takes ready instances directly, with no null check, so code outside the graph can build the
   * model the same way get() does.
   */
  public static DialogueWebSocketModelImpl newInstance(WorkspaceManager workspaceManager,
      DialogueRepository dialogueRepository) {
    return new DialogueWebSocketModelImpl(workspaceManager, dialogueRepository);
  }
}

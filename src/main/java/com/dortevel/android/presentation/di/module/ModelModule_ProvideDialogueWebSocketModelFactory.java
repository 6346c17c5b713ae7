/*
 * Builds a DialogueWebSocketModel for the Dagger graph from a WorkspaceManager and a
 * DialogueRepository. get() resolves both providers, hands the results to
 * ModelModule.provideDialogueWebSocketModel and fails fast on a null return. The static helper
 * does the same when both instances are already at hand.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.repository.dialogue.DialogueRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideDialogueWebSocketModelFactory implements Factory<DialogueWebSocketModel> {
  private final ModelModule module;

  /**
   * Providers are held rather than instances, so each get() call resolves its dependencies at that
   * moment.
   */
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<DialogueRepository> dialogueRepositoryProvider;

  public ModelModule_ProvideDialogueWebSocketModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.dialogueRepositoryProvider = dialogueRepositoryProvider;
  }

  @Override
  public DialogueWebSocketModel get() {
    // Java evaluates arguments left to right, so the workspace manager is obtained before the
    // repository; if either provider throws, the module method is never reached.
    return provideDialogueWebSocketModel(module, workspaceManagerProvider.get(), dialogueRepositoryProvider.get());
  }

  public static ModelModule_ProvideDialogueWebSocketModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<DialogueRepository> dialogueRepositoryProvider) {
    return new ModelModule_ProvideDialogueWebSocketModelFactory(module, workspaceManagerProvider, dialogueRepositoryProvider);
  }

  public static DialogueWebSocketModel provideDialogueWebSocketModel(ModelModule instance,
      WorkspaceManager workspaceManager, DialogueRepository dialogueRepository) {
    // A null from the module becomes a NullPointerException here, so null never reaches the fields
    // that inject this model.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogueWebSocketModel(workspaceManager, dialogueRepository));
  }
}

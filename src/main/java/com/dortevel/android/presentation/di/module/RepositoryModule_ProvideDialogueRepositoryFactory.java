/*
 * Builds the DialogueRepository binding from a DialogueService, which comes from the websocket
 * package, by way of RepositoryModule. get resolves the service from its provider and passes it
 * with the module to the static provideDialogueRepository. create builds the factory from those
 * two.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.websocket.DialogueService;
import com.dortevel.android.data.repository.dialogue.DialogueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDialogueRepositoryFactory implements Factory<DialogueRepository> {
  private final RepositoryModule module;

  private final Provider<DialogueService> dialogueServiceProvider;

  public RepositoryModule_ProvideDialogueRepositoryFactory(RepositoryModule module, Provider<DialogueService> dialogueServiceProvider) {
    this.module = module;
    this.dialogueServiceProvider = dialogueServiceProvider;
  }

  @Override
  public DialogueRepository get() {
    return provideDialogueRepository(module, dialogueServiceProvider.get());
  }

  public static RepositoryModule_ProvideDialogueRepositoryFactory create(RepositoryModule module, Provider<DialogueService> dialogueServiceProvider) {
    return new RepositoryModule_ProvideDialogueRepositoryFactory(module, dialogueServiceProvider);
  }

  public static DialogueRepository provideDialogueRepository(RepositoryModule instance, DialogueService dialogueService) {
    // A NullPointerException is thrown if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogueRepository(dialogueService));
  }
}

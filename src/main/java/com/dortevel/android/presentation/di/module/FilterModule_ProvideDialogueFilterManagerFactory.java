/*
 * Supplies a DialogueFilterManager to Dagger by delegating to the wrapped FilterModule; create and
 * the constructor only keep the module for later calls to get.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideDialogueFilterManagerFactory
    implements Factory<DialogueFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideDialogueFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public DialogueFilterManager get() {
    return provideDialogueFilterManager(module);
  }

  public static FilterModule_ProvideDialogueFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideDialogueFilterManagerFactory(module);
  }

  /**
   * Every call asks the module for a manager again, and a null answer throws NullPointerException.
   */
  public static DialogueFilterManager provideDialogueFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogueFilterManager());
  }
}

/*
 * Injects only the storage-model member of an existing acquaintance presenter, by handing it to
 * the base attach-files presenter's injector. It supplies the field step for presenters whose
 * constructor has already run.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListAcquaintancePresenter_MembersInjector implements MembersInjector<TaskListAcquaintancePresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public TaskListAcquaintancePresenter_MembersInjector(
      Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<TaskListAcquaintancePresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new TaskListAcquaintancePresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(TaskListAcquaintancePresenter instance) {
    // Reads the provider on each call, so injecting twice may set two different storage-model
    // instances, depending on the provider's scope.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

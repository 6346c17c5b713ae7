/*
 * Performs the field injection a TaskDetailsPresenter needs once it exists: injectMembers takes a
 * StorageModel from the stored provider and writes it through the base attach-files presenter's
 * injector, the same step the factory's get runs after construction.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsPresenter_MembersInjector
    implements MembersInjector<TaskDetailsPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public TaskDetailsPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<TaskDetailsPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new TaskDetailsPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(TaskDetailsPresenter instance) {
    // Queries the provider on every call; whether a repeat call hands over the same model depends
    // on the provider's binding.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(
        instance, storageModelProvider.get());
  }
}

/*
 * Fills in the StorageModel of an already built TaskCreationPresenter. It holds one Provider and
 * passes the actual assignment to BaseAttachFilesPresenter_MembersInjector. That is the same step
 * TaskCreationPresenter_Factory.get() performs right after construction.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCreationPresenter_MembersInjector implements MembersInjector<TaskCreationPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public TaskCreationPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<TaskCreationPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new TaskCreationPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(TaskCreationPresenter instance) {
    // Reads the Provider on every call, so each injected presenter gets whatever StorageModel the
    // Provider returns at that moment.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

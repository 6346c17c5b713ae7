/*
 * Supplies the one member a TaskResultPresenter receives after construction, its StorageModel, by
 * delegating to the base attach-files presenter's injector. On every call injectMembers asks the
 * provider for a value and writes it into the given instance, the same step the factory performs
 * after building one.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskResultPresenter_MembersInjector implements MembersInjector<TaskResultPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public TaskResultPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<TaskResultPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new TaskResultPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(TaskResultPresenter instance) {
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

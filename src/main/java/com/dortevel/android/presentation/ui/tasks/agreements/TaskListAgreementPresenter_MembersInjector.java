/*
 * Dagger members injector for TaskListAgreementPresenter. create wraps a StorageModel provider,
 * and each injectMembers call takes one StorageModel from it and hands it to the base attach-files
 * presenter's injector, which sets the inherited field. No field declared on the presenter itself
 * is set here.
 */
package com.dortevel.android.presentation.ui.tasks.agreements;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListAgreementPresenter_MembersInjector implements MembersInjector<TaskListAgreementPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public TaskListAgreementPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<TaskListAgreementPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new TaskListAgreementPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(TaskListAgreementPresenter instance) {
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}

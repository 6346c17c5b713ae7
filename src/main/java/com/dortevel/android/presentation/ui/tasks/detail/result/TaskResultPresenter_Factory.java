/*
 * Builds a TaskResultPresenter in two steps on every get. First the constructor receives a
 * TaskResultModel and a FileUploader. Then the StorageModel is written into the new instance
 * through the base attach-files presenter's injector. Because that injection follows construction,
 * the storage model is not yet set while the constructor runs. Each get asks all three providers
 * for a value, while newInstance performs only the constructor step.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.tasks.TaskResultModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskResultPresenter_Factory implements Factory<TaskResultPresenter> {
  private final Provider<TaskResultModel> taskResultModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public TaskResultPresenter_Factory(Provider<TaskResultModel> taskResultModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.taskResultModelProvider = taskResultModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public TaskResultPresenter get() {
    TaskResultPresenter instance = newInstance(taskResultModelProvider.get(), fileUploaderProvider.get());
    // Must follow newInstance, because it needs the constructed instance as its target.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static TaskResultPresenter_Factory create(
      Provider<TaskResultModel> taskResultModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new TaskResultPresenter_Factory(taskResultModelProvider, fileUploaderProvider, storageModelProvider);
  }

  public static TaskResultPresenter newInstance(TaskResultModel taskResultModel,
      FileUploader fileUploader) {
    return new TaskResultPresenter(taskResultModel, fileUploader);
  }
}

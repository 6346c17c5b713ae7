/*
 * Builds agreement presenters in two steps. The constructor receives the task-details repository,
 * the file-system manager and the uploader, and the storage model is then set through the base
 * attach-files presenter's members injector. The four providers are stored once and read again on
 * every get().
 */
package com.dortevel.android.presentation.ui.tasks.agreements;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListAgreementPresenter_Factory implements Factory<TaskListAgreementPresenter> {
  private final Provider<TaskDetailsRepository> repositoryProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public TaskListAgreementPresenter_Factory(Provider<TaskDetailsRepository> repositoryProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public TaskListAgreementPresenter get() {
    // Each get() reads every provider once and returns a new presenter.
    TaskListAgreementPresenter instance = newInstance(repositoryProvider.get(), fileSystemManagerProvider.get(), fileUploaderProvider.get());
    // The storage model arrives only after construction, so the presenter's constructor cannot use
    // it.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static TaskListAgreementPresenter_Factory create(
      Provider<TaskDetailsRepository> repositoryProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    // Static entry point that only wraps the four providers. Nothing is read from them until get()
    // runs.
    return new TaskListAgreementPresenter_Factory(repositoryProvider, fileSystemManagerProvider, fileUploaderProvider, storageModelProvider);
  }

  public static TaskListAgreementPresenter newInstance(TaskDetailsRepository repository,
      FileSystemManager fileSystemManager, FileUploader fileUploader) {
    // Runs only the constructor step. The result lacks a storage model until that is injected
    // separately.
    return new TaskListAgreementPresenter(repository, fileSystemManager, fileUploader);
  }
}

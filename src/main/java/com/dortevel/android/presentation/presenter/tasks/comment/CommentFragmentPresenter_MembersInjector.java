/*
 * Injects four dependencies into an already constructed CommentFragmentPresenter. injectMembers
 * pulls one value from each stored provider and writes it to the matching field, starting with
 * storageModel, which is assigned through the static helper of
 * BaseAttachFilesPresenter_MembersInjector, then fileSystemManager, fileUploader and taskModel
 * through this class's own static setters. Each setter assigns its field directly and can also be
 * called on its own to set just that one dependency.
 */
package com.dortevel.android.presentation.presenter.tasks.comment;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.tasks.TaskDetailModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragmentPresenter_MembersInjector
    implements MembersInjector<CommentFragmentPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<TaskDetailModel> taskModelProvider;

  public CommentFragmentPresenter_MembersInjector(Provider<StorageModel> storageModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<TaskDetailModel> taskModelProvider) {
    this.storageModelProvider = storageModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.taskModelProvider = taskModelProvider;
  }

  public static MembersInjector<CommentFragmentPresenter> create(
      Provider<StorageModel> storageModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<TaskDetailModel> taskModelProvider) {
    return new CommentFragmentPresenter_MembersInjector(storageModelProvider, fileSystemManagerProvider, fileUploaderProvider, taskModelProvider);
  }

  @Override
  public void injectMembers(CommentFragmentPresenter instance) {
    // storageModel is set through the BaseAttachFilesPresenter helper instead of a local setter,
    // and it is set first, before the presenter's own fields.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    // Each provider is queried only when its field is reached, so a provider that throws leaves
    // every field after it unset.
    injectFileSystemManager(instance, fileSystemManagerProvider.get());
    injectFileUploader(instance, fileUploaderProvider.get());
    injectTaskModel(instance, taskModelProvider.get());
  }

  /**
   * The three setters overwrite whatever the field held, so injecting the same presenter twice
   * keeps only the latest values.
   */
  public static void injectFileSystemManager(CommentFragmentPresenter instance,
      FileSystemManager fileSystemManager) {
    instance.fileSystemManager = fileSystemManager;
  }

  public static void injectFileUploader(CommentFragmentPresenter instance,
      FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }

  public static void injectTaskModel(CommentFragmentPresenter instance,
      TaskDetailModel taskModel) {
    instance.taskModel = taskModel;
  }
}

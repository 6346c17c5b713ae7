/*
 * Builds TechnicalSupportPresenter instances in two steps. First, newInstance passes the
 * repository, file system manager and uploader to the constructor. Then a StorageModel is set
 * through BaseAttachFilesPresenter_MembersInjector. The constructor and create() only store the
 * four providers, and nothing is resolved until get(). Each get() asks every provider for a value
 * anew, so whether presenters share dependencies depends on how those providers are scoped.
 */
package com.dortevel.android.presentation.ui.support;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.support.TechnicalSupportRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalSupportPresenter_Factory implements Factory<TechnicalSupportPresenter> {
  private final Provider<TechnicalSupportRepository> repositoryProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public TechnicalSupportPresenter_Factory(Provider<TechnicalSupportRepository> repositoryProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public TechnicalSupportPresenter get() {
    // The provider values are passed in the constructor's parameter order: repository, file system
    // manager, uploader.
    TechnicalSupportPresenter instance = newInstance(repositoryProvider.get(), fileSystemManagerProvider.get(), fileUploaderProvider.get());
    // StorageModel is set only after construction, so the presenter's constructor cannot use it;
    // it is available once get() returns.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static TechnicalSupportPresenter_Factory create(
      Provider<TechnicalSupportRepository> repositoryProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new TechnicalSupportPresenter_Factory(repositoryProvider, fileSystemManagerProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Sets no StorageModel. A caller that uses this directly must inject it, as get() does.
   */
  public static TechnicalSupportPresenter newInstance(TechnicalSupportRepository repository,
      FileSystemManager fileSystemManager, FileUploader fileUploader) {
    return new TechnicalSupportPresenter(repository, fileSystemManager, fileUploader);
  }
}

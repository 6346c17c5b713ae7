/*
 * Creates AssetDetailPresenter for Dagger from five Providers. Four feed the constructor: asset
 * detail model, file system manager, calendar assets model and file uploader. The fifth, the
 * storage model, is set afterwards through BaseAttachFilesPresenter_MembersInjector. create builds
 * the factory, get() builds one presenter per call, and newInstance is the bare constructor call
 * without the storage model.
 */
package com.dortevel.android.presentation.ui.assets.detail;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.assets.AssetDetailModel;
import com.dortevel.android.domain.models.calendar.CalendarAssetsModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDetailPresenter_Factory implements Factory<AssetDetailPresenter> {
  private final Provider<AssetDetailModel> assetDetailModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<CalendarAssetsModel> calendarModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public AssetDetailPresenter_Factory(Provider<AssetDetailModel> assetDetailModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<CalendarAssetsModel> calendarModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.assetDetailModelProvider = assetDetailModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.calendarModelProvider = calendarModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public AssetDetailPresenter get() {
    // Providers are read in constructor parameter order. Each get() asks every Provider again, so
    // whether instances are shared depends on how those Providers are scoped.
    AssetDetailPresenter instance = newInstance(assetDetailModelProvider.get(), fileSystemManagerProvider.get(), calendarModelProvider.get(), fileUploaderProvider.get());
    // Runs after the constructor returns, so the storage model is unavailable to anything the
    // constructor does.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static AssetDetailPresenter_Factory create(
      Provider<AssetDetailModel> assetDetailModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<CalendarAssetsModel> calendarModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new AssetDetailPresenter_Factory(assetDetailModelProvider, fileSystemManagerProvider, calendarModelProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Leaves the storage model unset; get() adds it right after, and any other caller has to inject
   * it separately.
   */
  public static AssetDetailPresenter newInstance(AssetDetailModel assetDetailModel,
      FileSystemManager fileSystemManager, CalendarAssetsModel calendarModel,
      FileUploader fileUploader) {
    return new AssetDetailPresenter(assetDetailModel, fileSystemManager, calendarModel, fileUploader);
  }
}

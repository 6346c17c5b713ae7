/*
 * Builds an OrderResponsePresenter in two stages: constructor injection of a MarketplaceRepository
 * and a FileUploader, then field injection of the StorageModel that the presenter inherits from
 * BaseAttachFilesPresenter. get() runs both stages in that order. The static helper on
 * BaseAttachFilesPresenter_MembersInjector does the field write, and the three providers are
 * resolved only when a presenter is requested.
 */
package com.dortevel.android.presentation.presenter.marketplace;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderResponsePresenter_Factory implements Factory<OrderResponsePresenter> {
  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * Used only for the post-construction field, never passed to the constructor.
   */
  private final Provider<StorageModel> storageModelProvider;

  public OrderResponsePresenter_Factory(Provider<MarketplaceRepository> marketplaceRepositoryProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public OrderResponsePresenter get() {
    // Construction has to come first, so the presenter's constructor runs while storageModel is
    // still unset and must not rely on it.
    OrderResponsePresenter instance = newInstance(marketplaceRepositoryProvider.get(), fileUploaderProvider.get());
    // This call compiles only because OrderResponsePresenter is a BaseAttachFilesPresenter
    // subtype; without this step the storageModel field keeps its default value.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static OrderResponsePresenter_Factory create(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new OrderResponsePresenter_Factory(marketplaceRepositoryProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Returns a presenter whose storageModel has not been set; callers must inject it themselves,
   * for example through OrderResponsePresenter_MembersInjector.
   */
  public static OrderResponsePresenter newInstance(MarketplaceRepository marketplaceRepository,
      FileUploader fileUploader) {
    return new OrderResponsePresenter(marketplaceRepository, fileUploader);
  }
}

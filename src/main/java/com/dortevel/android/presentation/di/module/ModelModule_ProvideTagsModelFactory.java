/*
 * Supplies TagsModel instances for injection. Each get() asks the stored provider for a
 * TagsNetworkDataSource at that moment and hands it to ModelModule.provideTagsModel. The factory
 * keeps no built instance, so every get() reaches the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource;
import com.dortevel.android.domain.models.tags.TagsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTagsModelFactory implements Factory<TagsModel> {
  /**
   * Module whose provideTagsModel does the actual construction. It is held for the factory's whole
   * lifetime.
   */
  private final ModelModule module;

  private final Provider<TagsNetworkDataSource> tagsNetworkDataSourceProvider;

  public ModelModule_ProvideTagsModelFactory(ModelModule module,
      Provider<TagsNetworkDataSource> tagsNetworkDataSourceProvider) {
    this.module = module;
    this.tagsNetworkDataSourceProvider = tagsNetworkDataSourceProvider;
  }

  @Override
  public TagsModel get() {
    return provideTagsModel(module, tagsNetworkDataSourceProvider.get());
  }

  public static ModelModule_ProvideTagsModelFactory create(ModelModule module,
      Provider<TagsNetworkDataSource> tagsNetworkDataSourceProvider) {
    return new ModelModule_ProvideTagsModelFactory(module, tagsNetworkDataSourceProvider);
  }

  public static TagsModel provideTagsModel(ModelModule module,
      TagsNetworkDataSource tagsNetworkDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideTagsModel(tagsNetworkDataSource));
  }
}

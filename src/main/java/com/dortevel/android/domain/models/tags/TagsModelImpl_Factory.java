/*
 * Builds TagsModelImpl objects for dependency injection. Unlike the repository-backed factories,
 * its single dependency is a TagsNetworkDataSource, which get() fetches from the stored Provider
 * and passes through newInstance to the constructor.
 */
package com.dortevel.android.domain.models.tags;

import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsModelImpl_Factory implements Factory<TagsModelImpl> {
  /**
   * The field name spells DateSource while the type is TagsNetworkDataSource; the Provider is read
   * once per get() call.
   */
  private final Provider<TagsNetworkDataSource> tagsNetworkDateSourceProvider;

  public TagsModelImpl_Factory(Provider<TagsNetworkDataSource> tagsNetworkDateSourceProvider) {
    this.tagsNetworkDateSourceProvider = tagsNetworkDateSourceProvider;
  }

  @Override
  public TagsModelImpl get() {
    return newInstance(tagsNetworkDateSourceProvider.get());
  }

  public static TagsModelImpl_Factory create(
      Provider<TagsNetworkDataSource> tagsNetworkDateSourceProvider) {
    return new TagsModelImpl_Factory(tagsNetworkDateSourceProvider);
  }

  /**
   * Static path that builds the model from a data source the caller already has, with no Provider.
   */
  public static TagsModelImpl newInstance(TagsNetworkDataSource tagsNetworkDataSource) {
    return new TagsModelImpl(tagsNetworkDataSource);
  }
}

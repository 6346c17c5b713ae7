/*
 * Builds a CalendarAssetsModel from a CalendarRepository by calling
 * ModelModule.provideCalendarAssetModel. The repository provider is stored at construction and
 * queried only inside get(). get() forwards the resolved repository to the static
 * provideCalendarAssetModel, which is also callable directly and refuses a null model.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.calendar.CalendarAssetsModel;
import com.dortevel.android.domain.repository.calendar.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideCalendarAssetModelFactory implements Factory<CalendarAssetsModel> {
  private final ModelModule module;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public ModelModule_ProvideCalendarAssetModelFactory(ModelModule module,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.module = module;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public CalendarAssetsModel get() {
    // The repository is fetched on each call; if its provider throws, the module method is not
    // invoked.
    return provideCalendarAssetModel(module, calendarRepositoryProvider.get());
  }

  public static ModelModule_ProvideCalendarAssetModelFactory create(ModelModule module,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new ModelModule_ProvideCalendarAssetModelFactory(module, calendarRepositoryProvider);
  }

  public static CalendarAssetsModel provideCalendarAssetModel(ModelModule instance,
      CalendarRepository calendarRepository) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarAssetModel(calendarRepository));
  }
}

/*
 * Supplies TaskCreateModel instances by calling ModelModule.provideTaskCreateModel, which takes no
 * dependencies; nothing is cached here, so each get() calls the module anew.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.tasks.TaskCreateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideTaskCreateModelFactory implements Factory<TaskCreateModel> {
  private final ModelModule module;

  public ModelModule_ProvideTaskCreateModelFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public TaskCreateModel get() {
    return provideTaskCreateModel(module);
  }

  public static ModelModule_ProvideTaskCreateModelFactory create(ModelModule module) {
    return new ModelModule_ProvideTaskCreateModelFactory(module);
  }

  public static TaskCreateModel provideTaskCreateModel(ModelModule module) {
    // A null from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(module.provideTaskCreateModel());
  }
}

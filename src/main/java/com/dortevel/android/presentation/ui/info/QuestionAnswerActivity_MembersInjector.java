/*
 * Gives QuestionAnswerActivity a Provider of QuestionAnswerPresenter by writing it into the
 * activity's presenterProvider field; injectMembers forwards the stored provider to the static
 * setter.
 */
package com.dortevel.android.presentation.ui.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerActivity_MembersInjector implements MembersInjector<QuestionAnswerActivity> {
  /**
   * Stored once and never called here, so injection itself builds no presenter.
   */
  private final Provider<QuestionAnswerPresenter> presenterProvider;

  public QuestionAnswerActivity_MembersInjector(Provider<QuestionAnswerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionAnswerActivity> create(
      Provider<QuestionAnswerPresenter> presenterProvider) {
    return new QuestionAnswerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionAnswerActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(QuestionAnswerActivity instance,
      Provider<QuestionAnswerPresenter> presenterProvider) {
    // Direct field assignment; a repeated injection replaces the earlier provider.
    instance.presenterProvider = presenterProvider;
  }
}

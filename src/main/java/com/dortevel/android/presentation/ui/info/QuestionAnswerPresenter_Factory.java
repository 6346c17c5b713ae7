/*
 * Supplies QuestionAnswerPresenter through one shared, stateless factory whose get() builds a new
 * presenter on every call.
 */
package com.dortevel.android.presentation.ui.info;

import dagger.internal.Factory;

public final class QuestionAnswerPresenter_Factory implements Factory<QuestionAnswerPresenter> {
  @Override
  public QuestionAnswerPresenter get() {
    return newInstance();
  }

  public static QuestionAnswerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionAnswerPresenter newInstance() {
    return new QuestionAnswerPresenter();
  }

  /**
   * Holder idiom: the single factory is created lazily on the first create() call, and class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final QuestionAnswerPresenter_Factory INSTANCE = new QuestionAnswerPresenter_Factory();
  }
}

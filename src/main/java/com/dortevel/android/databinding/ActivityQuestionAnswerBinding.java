/*
 * Binds the question-and-answer layout, whose LinearLayout root holds a list and an included
 * toolbar. inflate creates the tree and bind resolves both children. bind throws on the first one
 * missing, so both fields are non-null on any returned instance.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListQuestionAnswer;

  /**
   * Created from the child with id toolbar_layout, which differs from the toolbarContainer id used
   * by the other screens in this package.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivityQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListQuestionAnswer, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvListQuestionAnswer = rvListQuestionAnswer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null. It then gives no layout params, and attachToParent must stay false.
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvListQuestionAnswer;
      RecyclerView rvListQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvListQuestionAnswer == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and then wrapped by
      // LayoutToolbarBinding.bind.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast expects a LinearLayout root; other root types throw ClassCastException.
      return new ActivityQuestionAnswerBinding((LinearLayout) rootView, rvListQuestionAnswer,
          binding_toolbarLayout);
    }
    // id names the lookup that failed, and the list is checked before the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

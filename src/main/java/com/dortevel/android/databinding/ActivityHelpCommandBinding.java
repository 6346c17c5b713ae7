/*
 * Binds the chat command help layout: a LinearLayout root, an included toolbar and six paragraph
 * TextViews. inflate builds the tree from R.layout.activity_help_command and passes it to bind,
 * which resolves the views in the order the fields are declared. The binding it returns holds the
 * very views on screen, so setText on a field changes what is displayed. The first absent id stops
 * the search and is reported through a NullPointerException.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Views of activity_help_command, the chat command help screen.
 */
public final class ActivityHelpCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View: the include's views are reached through its fields, and its root
   * through layoutToolbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textAboutCommandParagraph3;

  @NonNull
  public final TextView textAboutCommandParagraph4;

  @NonNull
  public final TextView textAboutCommandParagraphDone;

  @NonNull
  public final TextView textAboutCommandParagraphFeedback;

  @NonNull
  public final TextView textAboutCommandParagraphNegotiate;

  @NonNull
  public final TextView textAboutCommandParagraphReject;

  private ActivityHelpCommandBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull TextView textAboutCommandParagraph3,
      @NonNull TextView textAboutCommandParagraph4,
      @NonNull TextView textAboutCommandParagraphDone,
      @NonNull TextView textAboutCommandParagraphFeedback,
      @NonNull TextView textAboutCommandParagraphNegotiate,
      @NonNull TextView textAboutCommandParagraphReject) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.textAboutCommandParagraph3 = textAboutCommandParagraph3;
    this.textAboutCommandParagraph4 = textAboutCommandParagraph4;
    this.textAboutCommandParagraphDone = textAboutCommandParagraphDone;
    this.textAboutCommandParagraphFeedback = textAboutCommandParagraphFeedback;
    this.textAboutCommandParagraphNegotiate = textAboutCommandParagraphNegotiate;
    this.textAboutCommandParagraphReject = textAboutCommandParagraphReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied; the three-argument form with a real parent keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_command, parent, false);
    // attachToParent needs a non-null parent, since parent.addView is called unguarded and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCommandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      // The include is fetched as a plain View, because its class is whatever the toolbar layout's
      // root is; only its presence is checked at this level.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs before any paragraph is searched, so anything it throws
      // surfaces ahead of a missing-paragraph error.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.textAboutCommandParagraph3;
      // findChildViewById returns the first match among rootView's children in child order, so a
      // duplicate id further along is never seen. A view of another class under this id fails the
      // assignment with ClassCastException.
      TextView textAboutCommandParagraph3 = ViewBindings.findChildViewById(rootView, id);
      if (textAboutCommandParagraph3 == null) {
        break missingId;
      }

      id = R.id.textAboutCommandParagraph4;
      TextView textAboutCommandParagraph4 = ViewBindings.findChildViewById(rootView, id);
      if (textAboutCommandParagraph4 == null) {
        break missingId;
      }

      id = R.id.textAboutCommandParagraphDone;
      TextView textAboutCommandParagraphDone = ViewBindings.findChildViewById(rootView, id);
      if (textAboutCommandParagraphDone == null) {
        break missingId;
      }

      id = R.id.textAboutCommandParagraphFeedback;
      TextView textAboutCommandParagraphFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textAboutCommandParagraphFeedback == null) {
        break missingId;
      }

      id = R.id.textAboutCommandParagraphNegotiate;
      TextView textAboutCommandParagraphNegotiate = ViewBindings.findChildViewById(rootView, id);
      if (textAboutCommandParagraphNegotiate == null) {
        break missingId;
      }

      id = R.id.textAboutCommandParagraphReject;
      TextView textAboutCommandParagraphReject = ViewBindings.findChildViewById(rootView, id);
      if (textAboutCommandParagraphReject == null) {
        break missingId;
      }

      return new ActivityHelpCommandBinding((LinearLayout) rootView, binding_layoutToolbar,
          textAboutCommandParagraph3, textAboutCommandParagraph4, textAboutCommandParagraphDone,
          textAboutCommandParagraphFeedback, textAboutCommandParagraphNegotiate,
          textAboutCommandParagraphReject);
    }
    // getResourceName turns the int id into package:type/name form, so a layout lacking the last
    // paragraph yields a message ending in id/textAboutCommandParagraphReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

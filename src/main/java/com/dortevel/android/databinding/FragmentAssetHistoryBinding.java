/*
 * Gives typed access to the views of the fragment_asset_history layout. Either inflate overload
 * builds the layout and hands its root to bind, which finds each view by id, throws on the first
 * absent one, and otherwise returns an instance holding every view. The fields cover three
 * RecyclerViews, an input row with its markdown editor and icon buttons, dividers, an empty view
 * and a Group helper for mentions. In this layout the send, attach, mention and markdown controls
 * are ImageViews, not the MaterialButtons used by the asset form bindings.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText;
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarView;

/**
 * Implements ViewBinding with getRoot returning the top ConstraintLayout. All view fields are
 * final and marked NonNull, and they are set only by the private constructor.
 */
public final class FragmentAssetHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAttach;

  @NonNull
  public final ImageView btnMarkdown;

  @NonNull
  public final ImageView btnMention;

  @NonNull
  public final ImageView btnSend;

  /**
   * Typed as plain View, so only the base View API is available through this field. The same holds
   * for dividerFiles and inputDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFiles;

  /**
   * Markdown-aware text input found under the editor id. Its type comes from the components widget
   * package.
   */
  @NonNull
  public final MarkdownTextInputEditText editor;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentAssetHistoryLayout;

  /**
   * A ConstraintLayout nested under the root, found under the input id. It is a different view
   * from fragmentAssetHistoryLayout.
   */
  @NonNull
  public final ConstraintLayout input;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final MarkdownToolbarView markdownToolbar;

  @NonNull
  public final RecyclerView mentions;

  /**
   * ConstraintLayout Group helper, so changing its visibility shows or hides all the views it
   * references at once.
   */
  @NonNull
  public final Group mentionsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances are made only by bind after every view has been found.
   */
  private FragmentAssetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAttach, @NonNull ImageView btnMarkdown, @NonNull ImageView btnMention,
      @NonNull ImageView btnSend, @NonNull View divider, @NonNull View dividerFiles,
      @NonNull MarkdownTextInputEditText editor, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView filesContainer, @NonNull ConstraintLayout fragmentAssetHistoryLayout,
      @NonNull ConstraintLayout input, @NonNull View inputDivider,
      @NonNull MarkdownToolbarView markdownToolbar, @NonNull RecyclerView mentions,
      @NonNull Group mentionsContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnMarkdown = btnMarkdown;
    this.btnMention = btnMention;
    this.btnSend = btnSend;
    this.divider = divider;
    this.dividerFiles = dividerFiles;
    this.editor = editor;
    this.emptyView = emptyView;
    this.filesContainer = filesContainer;
    this.fragmentAssetHistoryLayout = fragmentAssetHistoryLayout;
    this.input = input;
    this.inputDivider = inputDivider;
    this.markdownToolbar = markdownToolbar;
    this.mentions = mentions;
    this.mentionsContainer = mentionsContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the same as the three-argument form called with
   * null and false.
   */
  @NonNull
  public static FragmentAssetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The parent is passed with attachToRoot false so
   * the inflater can build the root's layout params, and the root is then added here before bind
   * runs.
   */
  @NonNull
  public static FragmentAssetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts for the root and fragmentAssetHistoryLayout
   * throw ClassCastException. The lookups follow a fixed order, and id always holds the last one
   * tried, so the first absent view is the one reported. For example, if both editor and
   * recycler_view are missing, the message names editor.
   */
  @NonNull
  public static FragmentAssetHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAttach;
      ImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btnMarkdown;
      ImageView btnMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkdown == null) {
        break missingId;
      }

      id = R.id.btnMention;
      ImageView btnMention = ViewBindings.findChildViewById(rootView, id);
      if (btnMention == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerFiles;
      View dividerFiles = ViewBindings.findChildViewById(rootView, id);
      if (dividerFiles == null) {
        break missingId;
      }

      id = R.id.editor;
      MarkdownTextInputEditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // Filled directly from the root with no lookup, so id is not changed here and this step
      // cannot trigger the exception.
      ConstraintLayout fragmentAssetHistoryLayout = (ConstraintLayout) rootView;

      id = R.id.input;
      ConstraintLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputDivider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.markdown_toolbar;
      MarkdownToolbarView markdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (markdownToolbar == null) {
        break missingId;
      }

      id = R.id.mentions;
      RecyclerView mentions = ViewBindings.findChildViewById(rootView, id);
      if (mentions == null) {
        break missingId;
      }

      id = R.id.mentionsContainer;
      Group mentionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mentionsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all 16 lookups returned non-null. The root is cast once more to fill
      // the private rootView field.
      return new FragmentAssetHistoryBinding((ConstraintLayout) rootView, btnAttach, btnMarkdown,
          btnMention, btnSend, divider, dividerFiles, editor, emptyView, filesContainer,
          fragmentAssetHistoryLayout, input, inputDivider, markdownToolbar, mentions,
          mentionsContainer, recyclerView);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the fixed prefix plus the missing view's resource
    // name, so a layout mismatch fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

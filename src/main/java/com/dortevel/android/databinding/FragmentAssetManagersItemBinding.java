/*
 * Gives typed references to one row view from R.layout.fragment_asset_managers_item: a remove
 * button, a ShapeableImageView and two text views under a ConstraintLayout. The inflate overloads
 * create the row and pass it to bind, which looks up the four children in order and throws with
 * the first missing id, so a binding exists only when all four views are present.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class FragmentAssetManagersItemBinding implements ViewBinding {
    /**
     * bind casts this from the given view, and no other field shares it, unlike the list bindings,
     * which also expose their root under a second name.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonRemove;

    @NonNull
    public final ShapeableImageView imageViewAvatar;

    @NonNull
    public final TextView textViewFullName;

    @NonNull
    public final TextView textViewPosition;

    private FragmentAssetManagersItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRemove, @NonNull ShapeableImageView imageViewAvatar, @NonNull TextView textViewFullName, @NonNull TextView textViewPosition) {
        this.rootView = rootView;
        this.buttonRemove = buttonRemove;
        this.imageViewAvatar = imageViewAvatar;
        this.textViewFullName = textViewFullName;
        this.textViewPosition = textViewPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssetManagersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssetManagersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToParent true the row is added by
        // hand, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.fragment_asset_managers_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssetManagersItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_remove;
            // A null result means no view under rootView has the id; id already holds it for the
            // message after the block.
            Button _buttonRemove = (Button)ViewBindings.findChildViewById(rootView, id);
            if (_buttonRemove == null) {
                break missingId;
            }

            id = R.id.image_view_avatar;
            ShapeableImageView _imageViewAvatar = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
            if (_imageViewAvatar == null) {
                break missingId;
            }

            id = R.id.text_view_full_name;
            TextView _textViewFullName = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (_textViewFullName == null) {
                break missingId;
            }

            id = R.id.text_view_position;
            TextView _textViewPosition = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (_textViewPosition == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups, so a root that is not a
            // ConstraintLayout fails with a ClassCastException only once every child was found.
            return new FragmentAssetManagersItemBinding((ConstraintLayout) rootView, _buttonRemove, _imageViewAvatar, _textViewFullName, _textViewPosition);
        }
        // If button_remove is missing, the break fires at the first check and the message names
        // button_remove, even when later views are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives a fragment typed references to the fragment_contacts_host layout: an add button, a
 * TabLayout and a ViewPager2 under a ConstraintLayout root. Both inflate overloads hand the
 * inflated root to bind. bind finds each child by id in turn and builds the binding only after all
 * three lookups succeed. A missing child ends binding with a NullPointerException that names its
 * id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dortevel.android.R;

public final class FragmentContactsHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddContact;

  /**
   * The same object as rootView: bind casts the root to fill it, because the child lookup does not
   * cover the root itself.
   */
  @NonNull
  public final ConstraintLayout fragmentContactsHostsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentContactsHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonAddContact,
      @NonNull ConstraintLayout fragmentContactsHostsLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonAddContact = buttonAddContact;
    this.fragmentContactsHostsLayout = fragmentContactsHostsLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only provides layout params. When
    // attachToParent is true, a non-null parent is required by the addView call below.
    View root = inflater.inflate(R.layout.fragment_contacts_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_add_contact;
      FloatingActionButton buttonAddContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddContact == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This happens only after
      // button_add_contact has been found.
      ConstraintLayout fragmentContactsHostsLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The expected class comes from this assignment. A view with this id but of another class
      // fails with ClassCastException, not through the missing-view path.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentContactsHostBinding((ConstraintLayout) rootView, buttonAddContact,
          fragmentContactsHostsLayout, tabLayout, viewPager);
    }
    // id holds the failed lookup. For example, if tab_layout is absent, the message names
    // tab_layout and view_pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

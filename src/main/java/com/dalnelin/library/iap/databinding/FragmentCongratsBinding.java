/*
 * Binds the congrats layout's root to its card and overlay views, either by inflating the layout
 * or by wrapping a root that is already inflated. Both paths end in bind, which looks up each
 * required child by ID. If a child is absent, bind fails with that ID's resource name.
 */
package com.dalnelin.library.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vpn.prime.R;

/**
 * Holds the views of R.layout.fragment_congrats: the card and the dimming overlay behind it.
 */
public final class FragmentCongratsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View card;

  @NonNull
  public final View overlay;

  private FragmentCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull View card,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.card = card;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and the root added afterwards. This keeps the
    // layout params derived from parent while leaving the attach decision to the caller.
    View root = inflater.inflate(R.layout.fragment_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so breaking out of this block leaves it naming the first
    // missing view.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new FragmentCongratsBinding((ConstraintLayout) rootView, card, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_select_type_category_emergency layout: the
 * two Space views and the RecyclerView recyclerId, under a LinearLayout root. inflate inflates the
 * layout without attaching it, adds it to parent when asked, and hands the root to bind. bind
 * looks up the three ids in order and either builds the binding or throws, naming the first id
 * that is missing.
 */
package com.welnerel.miseguridad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerel.miseguridad.R;

public final class ActivitySelectTypeCategoryEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space espacio1;

  @NonNull
  public final Space espacio2;

  @NonNull
  public final RecyclerView recyclerId;

  private ActivitySelectTypeCategoryEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull Space espacio1, @NonNull Space espacio2, @NonNull RecyclerView recyclerId) {
    this.rootView = rootView;
    this.espacio1 = espacio1;
    this.espacio2 = espacio2;
    this.recyclerId = recyclerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTypeCategoryEmergencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTypeCategoryEmergencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the view passed to bind is this layout's LinearLayout root; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_type_category_emergency, parent, false);
    // Needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTypeCategoryEmergencyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after the block can name it; espacio1 is
    // checked first and recyclerId last.
    missingId: {
      id = R.id.espacio1;
      Space espacio1 = ViewBindings.findChildViewById(rootView, id);
      if (espacio1 == null) {
        break missingId;
      }

      id = R.id.espacio2;
      Space espacio2 = ViewBindings.findChildViewById(rootView, id);
      if (espacio2 == null) {
        break missingId;
      }

      id = R.id.recyclerId;
      RecyclerView recyclerId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerId == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivitySelectTypeCategoryEmergencyBinding((LinearLayout) rootView, espacio1,
          espacio2, recyclerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

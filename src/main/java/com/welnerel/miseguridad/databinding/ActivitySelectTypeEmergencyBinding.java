/*
 * Holds typed references to the views of the activity_select_type_emergency layout: the Space
 * views espacio3 and espacio4 and the RecyclerView recyclerId2, with a LinearLayout root. Both
 * inflate overloads end in bind, which resolves the three ids in that order. The binding is built
 * only when all three are found; otherwise a NullPointerException names the first id that is
 * missing.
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

public final class ActivitySelectTypeEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space espacio3;

  @NonNull
  public final Space espacio4;

  @NonNull
  public final RecyclerView recyclerId2;

  /**
   * Only bind constructs instances, after every lookup has succeeded.
   */
  private ActivitySelectTypeEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull Space espacio3, @NonNull Space espacio4, @NonNull RecyclerView recyclerId2) {
    this.rootView = rootView;
    this.espacio3 = espacio3;
    this.espacio4 = espacio4;
    this.recyclerId2 = recyclerId2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTypeEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTypeEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root; a parent, when given, still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_select_type_emergency, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTypeEmergencyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the view that was not found.
    missingId: {
      id = R.id.espacio3;
      Space espacio3 = ViewBindings.findChildViewById(rootView, id);
      if (espacio3 == null) {
        break missingId;
      }

      id = R.id.espacio4;
      Space espacio4 = ViewBindings.findChildViewById(rootView, id);
      if (espacio4 == null) {
        break missingId;
      }

      id = R.id.recyclerId2;
      RecyclerView recyclerId2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerId2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectTypeEmergencyBinding((LinearLayout) rootView, espacio3, espacio4,
          recyclerId2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

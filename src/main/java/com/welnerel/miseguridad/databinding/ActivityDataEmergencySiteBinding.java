/*
 * Holds typed references to the five child views of the activity_data_emergency_site layout, whose
 * root is a ConstraintLayout. The inflate methods inflate that layout and delegate to bind. bind
 * resolves button4, then the two image views, then the two text views, and throws if any of them
 * is absent. So an instance always has every field set.
 */
package com.welnerel.miseguridad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerel.miseguridad.R;

public final class ActivityDataEmergencySiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final ImageView imgCardFinish2;

  @NonNull
  public final ImageView imgCardFinish3;

  @NonNull
  public final TextView textCardEmergency2;

  @NonNull
  public final TextView textCardEmergency5;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ActivityDataEmergencySiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button4, @NonNull ImageView imgCardFinish2, @NonNull ImageView imgCardFinish3,
      @NonNull TextView textCardEmergency2, @NonNull TextView textCardEmergency5) {
    this.rootView = rootView;
    this.button4 = button4;
    this.imgCardFinish2 = imgCardFinish2;
    this.imgCardFinish3 = imgCardFinish3;
    this.textCardEmergency2 = textCardEmergency2;
    this.textCardEmergency5 = textCardEmergency5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataEmergencySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataEmergencySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done below with addView, so that bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_data_emergency_site, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataEmergencySiteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, and the
    // message below turns it into a full resource name.
    missingId: {
      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.img_card_finish2;
      ImageView imgCardFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFinish2 == null) {
        break missingId;
      }

      id = R.id.img_card_finish3;
      ImageView imgCardFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFinish3 == null) {
        break missingId;
      }

      id = R.id.text_card_emergency2;
      TextView textCardEmergency2 = ViewBindings.findChildViewById(rootView, id);
      if (textCardEmergency2 == null) {
        break missingId;
      }

      id = R.id.text_card_emergency5;
      TextView textCardEmergency5 = ViewBindings.findChildViewById(rootView, id);
      if (textCardEmergency5 == null) {
        break missingId;
      }

      // A ClassCastException here means the root of the layout is not a ConstraintLayout.
      return new ActivityDataEmergencySiteBinding((ConstraintLayout) rootView, button4,
          imgCardFinish2, imgCardFinish3, textCardEmergency2, textCardEmergency5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a missing view surfaces when the layout is inflated rather than when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

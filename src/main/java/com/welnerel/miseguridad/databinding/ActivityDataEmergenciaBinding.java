/*
 * Holds typed references to the views of the activity_data_emergencia layout, whose root is a
 * LinearLayout. Callers get an instance from one of the inflate methods, which inflate the layout
 * and pass the result to bind. They can also call bind directly on a view that is already
 * inflated. bind looks up fourteen views by id in a fixed order and builds the binding only when
 * all of them are found; otherwise it throws on the first one missing. So every public field of an
 * instance is non-null.
 */
package com.welnerel.miseguridad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerel.miseguridad.R;

public final class ActivityDataEmergenciaBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView barrioEditText;

  @NonNull
  public final TextView barrioTextView;

  @NonNull
  public final EditText descripcionEditText;

  @NonNull
  public final TextView descripcionTextView;

  @NonNull
  public final EditText direccionEditText;

  @NonNull
  public final TextView direccionTextView;

  @NonNull
  public final ImageView imgCardAlert;

  @NonNull
  public final ImageView imgCardFinish;

  @NonNull
  public final Button noSitioButton;

  @NonNull
  public final EditText numeroContactoEditText;

  @NonNull
  public final TextView numeroContactoTextView;

  @NonNull
  public final CardView sendAlertCard;

  @NonNull
  public final TextView textCardAlert;

  @NonNull
  public final TextView textCardFinish;

  /**
   * Private, so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private ActivityDataEmergenciaBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView barrioEditText, @NonNull TextView barrioTextView,
      @NonNull EditText descripcionEditText, @NonNull TextView descripcionTextView,
      @NonNull EditText direccionEditText, @NonNull TextView direccionTextView,
      @NonNull ImageView imgCardAlert, @NonNull ImageView imgCardFinish,
      @NonNull Button noSitioButton, @NonNull EditText numeroContactoEditText,
      @NonNull TextView numeroContactoTextView, @NonNull CardView sendAlertCard,
      @NonNull TextView textCardAlert, @NonNull TextView textCardFinish) {
    this.rootView = rootView;
    this.barrioEditText = barrioEditText;
    this.barrioTextView = barrioTextView;
    this.descripcionEditText = descripcionEditText;
    this.descripcionTextView = descripcionTextView;
    this.direccionEditText = direccionEditText;
    this.direccionTextView = direccionTextView;
    this.imgCardAlert = imgCardAlert;
    this.imgCardFinish = imgCardFinish;
    this.noSitioButton = noSitioButton;
    this.numeroContactoEditText = numeroContactoEditText;
    this.numeroContactoTextView = numeroContactoTextView;
    this.sendAlertCard = sendAlertCard;
    this.textCardAlert = textCardAlert;
    this.textCardFinish = textCardFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout_ attributes on the root produce
   * no layout params. The caller decides where the view from getRoot goes.
   */
  @NonNull
  public static ActivityDataEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attaching, so the returned view is the layout root
    // itself rather than the parent. When parent is non-null it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_data_emergencia, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataEmergenciaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and reaching the return
    // means all fourteen views were found. Lookups run in field order, so if barrio_textView and
    // sendAlertCard are both absent, only barrio_textView is reported.
    missingId: {
      id = R.id.barrio_edit_text;
      AutoCompleteTextView barrioEditText = ViewBindings.findChildViewById(rootView, id);
      if (barrioEditText == null) {
        break missingId;
      }

      id = R.id.barrio_textView;
      TextView barrioTextView = ViewBindings.findChildViewById(rootView, id);
      if (barrioTextView == null) {
        break missingId;
      }

      id = R.id.descripcion_edit_text;
      EditText descripcionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descripcionEditText == null) {
        break missingId;
      }

      id = R.id.descripcion_textView;
      TextView descripcionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descripcionTextView == null) {
        break missingId;
      }

      id = R.id.direccion_edit_text;
      EditText direccionEditText = ViewBindings.findChildViewById(rootView, id);
      if (direccionEditText == null) {
        break missingId;
      }

      id = R.id.direccion_textView;
      TextView direccionTextView = ViewBindings.findChildViewById(rootView, id);
      if (direccionTextView == null) {
        break missingId;
      }

      id = R.id.img_card_alert;
      ImageView imgCardAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgCardAlert == null) {
        break missingId;
      }

      id = R.id.img_card_finish;
      ImageView imgCardFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFinish == null) {
        break missingId;
      }

      id = R.id.noSitio_button;
      Button noSitioButton = ViewBindings.findChildViewById(rootView, id);
      if (noSitioButton == null) {
        break missingId;
      }

      id = R.id.numero_contacto_edit_text;
      EditText numeroContactoEditText = ViewBindings.findChildViewById(rootView, id);
      if (numeroContactoEditText == null) {
        break missingId;
      }

      id = R.id.numero_contacto_textView;
      TextView numeroContactoTextView = ViewBindings.findChildViewById(rootView, id);
      if (numeroContactoTextView == null) {
        break missingId;
      }

      id = R.id.sendAlertCard;
      CardView sendAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (sendAlertCard == null) {
        break missingId;
      }

      id = R.id.text_card_alert;
      TextView textCardAlert = ViewBindings.findChildViewById(rootView, id);
      if (textCardAlert == null) {
        break missingId;
      }

      id = R.id.text_card_finish;
      TextView textCardFinish = ViewBindings.findChildViewById(rootView, id);
      if (textCardFinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_data_emergencia is not a
      // LinearLayout.
      return new ActivityDataEmergenciaBinding((LinearLayout) rootView, barrioEditText,
          barrioTextView, descripcionEditText, descripcionTextView, direccionEditText,
          direccionTextView, imgCardAlert, imgCardFinish, noSitioButton, numeroContactoEditText,
          numeroContactoTextView, sendAlertCard, textCardAlert, textCardFinish);
    }
    // The message carries the full resource name, such as
    // com.welnerel.miseguridad:id/barrio_edit_text, so a renamed or removed view in the XML is easy
    // to spot.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks any of these views fails as soon as it is
    // inflated rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

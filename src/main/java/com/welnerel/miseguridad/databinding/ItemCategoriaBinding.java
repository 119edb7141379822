/*
 * Holds typed references to one item_categoria view, which is a CardView holding the ImageView
 * imgCard and the TextView textCard. inflate inflates the layout unattached, adds it to parent
 * when asked, and passes the root to bind. bind checks img_card and then text_card, and either
 * returns the binding or throws, naming the missing id.
 */
package com.welnerel.miseguridad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerel.miseguridad.R;

public final class ItemCategoriaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView textCard;

  private ItemCategoriaBinding(@NonNull CardView rootView, @NonNull ImageView imgCard,
      @NonNull TextView textCard) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.textCard = textCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the returned view is the CardView itself, and a non-null parent
    // such as a list container still provides layout params for sizing it.
    View root = inflater.inflate(R.layout.item_categoria, parent, false);
    // Requires a non-null parent. RecyclerView adapters must pass false here, since RecyclerView
    // adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on that view, so the error names img_card or text_card, whichever
    // was missing first.
    missingId: {
      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.text_card;
      TextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      // The cast requires the root of item_categoria to be a CardView; otherwise it throws
      // ClassCastException.
      return new ItemCategoriaBinding((CardView) rootView, imgCard, textCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

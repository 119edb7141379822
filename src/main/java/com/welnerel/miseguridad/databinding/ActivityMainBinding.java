/*
 * Holds typed references to eleven views of the activity_main layout, whose root is a
 * RelativeLayout. They are four EditTexts, two ImageViews, three Buttons, and two LinearLayouts
 * named login and register. Instances come only from bind, reached directly or through the inflate
 * methods after they inflate the layout. bind resolves each view by id in declaration order and
 * throws on the first one missing, so every field of a built binding is non-null.
 */
package com.welnerel.miseguridad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerel.miseguridad.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText apellidoRegister;

  @NonNull
  public final ImageView desgImage;

  @NonNull
  public final ImageView desgImage2;

  @NonNull
  public final Button desgIngresar;

  @NonNull
  public final EditText desgUser;

  /**
   * login and register are containers; bind checks only that they are present, not what they hold.
   */
  @NonNull
  public final LinearLayout login;

  @NonNull
  public final EditText nameRegister;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final Button registrar;

  @NonNull
  public final Button registrarActiveButton;

  @NonNull
  public final EditText telefonoRegister;

  /**
   * Private; bind is the only caller.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText apellidoRegister, @NonNull ImageView desgImage,
      @NonNull ImageView desgImage2, @NonNull Button desgIngresar, @NonNull EditText desgUser,
      @NonNull LinearLayout login, @NonNull EditText nameRegister, @NonNull LinearLayout register,
      @NonNull Button registrar, @NonNull Button registrarActiveButton,
      @NonNull EditText telefonoRegister) {
    this.rootView = rootView;
    this.apellidoRegister = apellidoRegister;
    this.desgImage = desgImage;
    this.desgImage2 = desgImage2;
    this.desgIngresar = desgIngresar;
    this.desgUser = desgUser;
    this.login = login;
    this.nameRegister = nameRegister;
    this.register = register;
    this.registrar = registrar;
    this.registrarActiveButton = registrarActiveButton;
    this.telefonoRegister = telefonoRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes produce no
   * layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks to the error path with id
    // naming that view. Order matters only for which view is reported when several are missing:
    // apellido_register is checked first and telefono_register last.
    missingId: {
      id = R.id.apellido_register;
      EditText apellidoRegister = ViewBindings.findChildViewById(rootView, id);
      if (apellidoRegister == null) {
        break missingId;
      }

      id = R.id.desg_image;
      ImageView desgImage = ViewBindings.findChildViewById(rootView, id);
      if (desgImage == null) {
        break missingId;
      }

      id = R.id.desg_image2;
      ImageView desgImage2 = ViewBindings.findChildViewById(rootView, id);
      if (desgImage2 == null) {
        break missingId;
      }

      id = R.id.desg_ingresar;
      Button desgIngresar = ViewBindings.findChildViewById(rootView, id);
      if (desgIngresar == null) {
        break missingId;
      }

      id = R.id.desg_user;
      EditText desgUser = ViewBindings.findChildViewById(rootView, id);
      if (desgUser == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.name_register;
      EditText nameRegister = ViewBindings.findChildViewById(rootView, id);
      if (nameRegister == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registrar;
      Button registrar = ViewBindings.findChildViewById(rootView, id);
      if (registrar == null) {
        break missingId;
      }

      id = R.id.registrar_active_button;
      Button registrarActiveButton = ViewBindings.findChildViewById(rootView, id);
      if (registrarActiveButton == null) {
        break missingId;
      }

      id = R.id.telefono_register;
      EditText telefonoRegister = ViewBindings.findChildViewById(rootView, id);
      if (telefonoRegister == null) {
        break missingId;
      }

      // The cast requires the root of activity_main to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, apellidoRegister, desgImage,
          desgImage2, desgIngresar, desgUser, login, nameRegister, register, registrar,
          registrarActiveButton, telefonoRegister);
    }
    // The message names the missing id in full, such as com.welnerel.miseguridad:id/desg_user.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, so a layout missing any of the eleven views fails immediately when it is
    // inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

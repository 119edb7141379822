/*
 * Signs users in or registers them with Firebase email/password authentication, then hands over to
 * the category selection screen. onStart skips the form entirely when a user is already signed in.
 * The typed user name or phone number becomes the local part of an email address with a fixed
 * domain suffix. Login and registration panels share one layout and are swapped by visibility. On
 * registration the full name is saved as the display name, which DataEmergencia later sends as the
 * respondent id.
 */
package com.welnerel.miseguridad;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;

public class MainActivity extends AppCompatActivity {

    Button login_btn, registrar_active_button;
    /**
     * Two panels of the same layout; BotonRegistrar hides the first and shows the second.
     */
    LinearLayout login,registrar;

//-------------------------------------Declaración de variables para el uso de Firebase-------------------------------------

    private static final String TAG = "EmailPassword";

    private FirebaseAuth mAuth;

//-------------------------------------AUTENTIFICACION---------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

//-------------------------------------asignación de instancia de firebase autentication-------------------------------------

        mAuth = FirebaseAuth.getInstance();

//-------------------------------------asignación de variables a su recurso de layout-------------------------------------

        login_btn = findViewById(R.id.desg_ingresar);
        registrar_active_button = findViewById(R.id.registrar_active_button);
        login = findViewById(R.id.login);
        registrar = findViewById(R.id.register);

    }
//-------------------------------------Verifica si el usuario está registrado--------------------------------------------------
    @Override
    public void onStart() {
        super.onStart();
        // Check if user is signed in (non-null) and update UI accordingly.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            // reload finishes this activity, so leaving the category screen does not come back
            // here.
            reload();
        }

    }
//-------------------------------------Inicio de sesión-------------------------------------------------------------------------
    private void signIn(String email, String password) {
        // [START sign_in_with_email]
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Both success and failure arrive in this callback, which is bound to this
                        // activity's lifecycle.
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d(TAG, "signInWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            updateUI(user);
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            Toast.makeText(MainActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();

                        }
                    }
                });
        // [END sign_in_with_email]



    }
    /**
     * Public with a single View parameter, the signature a layout onClick handler needs.
     */
    public void BotonAceptar(View view) {
        EditText editDesgUser = findViewById(R.id.desg_user);
        // Only the local part is typed and the domain suffix is appended below, so login must use
        // the same text that formed the email at registration.
        String email = editDesgUser.getText().toString();
        String password = "PASSWORD_PLACEHOLDER";
        signIn(email+"@users.example", password);
    }

    public void BotonCrear(View view) {

        EditText apellido_register = findViewById(R.id.apellido_register);
        EditText name_register = findViewById(R.id.name_register);
        EditText telefono_register = findViewById(R.id.telefono_register);
        // The phone number field serves as the email local part, so a later login needs that phone
        // number typed into the user field.
        String email = telefono_register.getText().toString();

        String password = "PASSWORD_PLACEHOLDER";
        String name_full_user = name_register.getText().toString();
        String last_name_full_user = apellido_register.getText().toString();

        // The display name is first and last name joined by one space; an empty field leaves a
        // leading or trailing space.
        createAccount(email+"@users.example",password,name_full_user+" "+last_name_full_user);


    }

//-------------------------------------Crea una cuenta nueva en firebase-----------------------------------------------------------
    private void createAccount(String email, String password, String name) {

        // [START create_user_with_email]
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d(TAG, "createUserWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();

                            // The display name is set in a second asynchronous call after the
                            // account exists.
                            UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                    .setDisplayName(name)
                                    .build();


                            user.updateProfile(profileUpdates)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                Log.d(TAG, "User profile updated.");
                                            }
                                        }
                                    });





                            // Navigation happens immediately, without waiting for the profile
                            // update, whose outcome is only logged.
                            updateUI(user);
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "createUserWithEmail:failure", task.getException());
                            Toast.makeText(MainActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();

                        }
                    }
                });
        // [END create_user_with_email]
    }
    public void BotonRegistrar(View view) {

        // INVISIBLE keeps the login panel's space in the layout, unlike GONE.
        login.setVisibility(View.INVISIBLE);
        registrar.setVisibility(View.VISIBLE);

    }
    private void closeSession(){

        // Signs out through the shared FirebaseAuth instance, the same one mAuth holds.
        FirebaseAuth.getInstance().signOut();
    }
//-------------------------------------abre la selección de categorías-------------------------------------------------------------------------
    private void reload() {

        startActivity(new Intent(this, SelectTypeCategoryEmergency.class));
        finish();

    }
//-------------------------------------abre la selección de categorías tras iniciar sesión-----------------------------------------------------
    private void updateUI(FirebaseUser user) {
        startActivity(new Intent(this, SelectTypeCategoryEmergency.class));
        finish();
    }
}

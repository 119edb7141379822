/*
 * Tests MainActivity's login and registration through FirebaseAuth under Robolectric, starting
 * each test signed out. register opens the screen, switches to the register form, fills in name,
 * surname and phone, and submits. The phone number then acts as the sign-in key on the login form.
 * A success must start SelectTypeCategoryEmergency and finish MainActivity; a failure must show
 * "Authentication failed." and stay.
 */
package com.welnerel.miseguridad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void signOut() {
        // All tests share one FirebaseAuth instance, so signing out first keeps a user from an
        // earlier test from sending MainActivity straight on.
        FirebaseAuth.getInstance().signOut();
    }

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idled so that the work posted by the click, such as auth completion, has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity register(String nombre, String apellido, String telefono) {
        MainActivity activity = open();
        click(activity, R.id.registrar_active_button);
        type(activity, R.id.name_register, nombre);
        type(activity, R.id.apellido_register, apellido);
        type(activity, R.id.telefono_register, telefono);
        click(activity, R.id.registrar);
        return activity;
    }

    private static void assertWentToCategories(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectTypeCategoryEmergency.class.getName(), next.getComponent().getClassName());
        // Finishing is checked as well, so MainActivity must close itself after starting the
        // category grid.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensOnTheLoginForm() {
        MainActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.desg_user).getVisibility());
        assertEquals("Ingresar", ((Button) activity.findViewById(R.id.desg_ingresar)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.register).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registerButtonSwapsTheLoginFormForTheRegisterForm() {
        MainActivity activity = open();

        click(activity, R.id.registrar_active_button);

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.login).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.register).getVisibility());
    }

    @Test
    public void createsAnAccountOnceAndGoesOn() {
        assertWentToCategories(register("Ana", "Pérez", "3001110000"));
        assertEquals("Ana Pérez", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

        FirebaseAuth.getInstance().signOut();
        // Same phone with a different name: registration must fail, so the phone, not the name,
        // identifies the account.
        MainActivity again = register("Otra", "Persona", "3001110000");

        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsInAKnownUserAndRefusesAnUnknownOne() {
        assertWentToCategories(register("Luis", "Gómez", "3002220000"));
        FirebaseAuth.getInstance().signOut();

        MainActivity unknown = open();
        // A phone number that was never registered.
        type(unknown, R.id.desg_user, "3009999999");
        click(unknown, R.id.desg_ingresar);
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());

        MainActivity known = open();
        // Only the phone is typed, and the display name comes back from the stored account.
        type(known, R.id.desg_user, "3002220000");
        click(known, R.id.desg_ingresar);
        assertWentToCategories(known);
        assertEquals("Luis Gómez", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
    }

    @Test
    public void aSignedInUserGoesStraightToTheCategories() {
        assertWentToCategories(register("Eva", "Ruiz", "3003330000"));

        // register left the user signed in, so a plain open must move on without any input.
        assertWentToCategories(open());
    }
}

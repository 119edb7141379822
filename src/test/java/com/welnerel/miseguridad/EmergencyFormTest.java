/*
 * Drives DataEmergencia and MapsActivity under Robolectric. Before each test a new FirebaseAuth
 * user is signed in and a GPS fix is set. Each test then opens the form for category 1, type 1 and
 * checks one of the following: what the form shows, how it asks for location permission, how a
 * spot confirmed on the map becomes the alert's place, or what a send does against a running or
 * unreachable AlertsBackend. The endpoint reaches the form through the alerts.url system property,
 * which each sending test sets and clears.
 */
package com.welnerel.miseguridad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import backend.AlertsBackend;

@RunWith(RobolectricTestRunner.class)
public class EmergencyFormTest {

    /**
     * An array because grantPermissions, denyPermissions and onRequestPermissionsResult all take
     * arrays; element 0 is the permission the form must request.
     */
    private static final String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The one application whose shadow holds the permissions and the location manager for every
     * activity built here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A signed-in user, "Ana Pérez", on a device that knows where it is. */
    @Before
    public void signInAndLocate() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // nanoTime makes the email new every time, so creation cannot fail as a duplicate; the
        // next line reads getCurrentUser at once, relying on this call having signed the user in.
        auth.createUserWithEmailAndPassword(System.nanoTime() + "@users.example", "clave");
        // This display name is what the sent form carries as Respondent_id.
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Ana Pérez").build());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(4.6097);
        here.setLongitude(-74.0817);
        // Only the GPS provider gets a fix, which the location client reads first, so the form
        // sees 4.6097, -74.0817.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The form for "Salud", "Desmayo", as the type grid opens it. */
    private DataEmergencia open(boolean locationPermitted) {
        // Without the grant the form has to request the permission itself, which
        // withoutLocationPermissionItAsksAndAnswersEachReply inspects.
        if (locationPermitted) {
            shadowOf(app).grantPermissions(LOCATION_PERMISSION);
        }
        // These are the extras the type grid sends for its second card; the tests expect them to
        // be shown as "Salud Desmayo".
        Intent start = new Intent(app, DataEmergencia.class).putExtra("category", 1).putExtra("emergency", 1);
        DataEmergencia form = Robolectric.buildActivity(DataEmergencia.class, start).setup().get();
        // Runs the work that setup posted to the main looper, such as the location result, so it
        // has finished before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The array lets the lambda store the map; the method returns whatever was stored before
     * getMapAsync returned, which is null if the callback had not run by then.
     */
    private static GoogleMap mapOf(MapsActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    /**
     * Taps through the map's click listener, which must open a "Confirmar" dialog, then presses
     * BUTTON_POSITIVE or BUTTON_NEGATIVE and idles the looper so the click's effects are complete
     * before the dialog is returned.
     */
    private static AlertDialog tapAndConfirm(GoogleMap map, LatLng spot, int button) {
        map.tap(spot);
        // getLatestDialog is the last dialog shown anywhere, so a tap that opened no dialog would
        // check an older dialog or fail on null.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Confirmar", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Polls every 50 ms for up to 10000 ms, idling the main looper each time so that a toast
     * posted after the background send appears; on timeout it still returns the latest toast, so
     * the caller's assertEquals shows what appeared instead.
     */
    private static String waitForToast(String expected) throws InterruptedException {
        for (int waited = 0; !expected.equals(ShadowToast.getTextOfLatestToast()) && waited < 10000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formShowsTheChosenTypeAndOffersTheNeighbourhoods() {
        DataEmergencia form = open(true);

        assertEquals("Salud Desmayo", text(form, R.id.text_card_finish));
        ImageView icon = form.findViewById(R.id.img_card_finish);
        // Compares the resource the drawable was created from, since two drawable objects cannot
        // be compared directly.
        assertEquals(R.drawable.ic_desmayo, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ListAdapter barrios = ((AutoCompleteTextView) form.findViewById(R.id.barrio_edit_text)).getAdapter();
        // The barrio suggestions must number exactly five, with Centro first.
        assertEquals(5, barrios.getCount());
        assertEquals("Centro", barrios.getItem(0));
        // A delta of 0 works because the fix from signInAndLocate arrives unchanged.
        assertEquals(4.6097, form.getLocation().getLatitude(), 0);
    }

    @Test
    public void withoutLocationPermissionItAsksAndAnswersEachReply() {
        DataEmergencia granted = open(false);
        // The form requested the permission during setup because it was not granted; this
        // request's code is echoed back in the reply below.
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        assertEquals(LOCATION_PERMISSION[0], request.requestedPermissions[0]);
        assertEquals("Salud Desmayo", text(granted, R.id.text_card_finish));
        // The form stays usable while the reply is pending: the name is shown and the send card
        // already has its listener.
        assertTrue(granted.findViewById(R.id.sendAlertCard).hasOnClickListeners());
        // No location can be read before the permission is granted.
        assertNull(granted.getLocation());
        // The grant is made in the shadow before the reply is delivered, so a location read on the
        // reply is allowed.
        shadowOf(app).grantPermissions(LOCATION_PERMISSION);
        granted.onRequestPermissionsResult(request.requestCode, LOCATION_PERMISSION, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar is found through Material's own text id, and only the start of its text is
        // checked.
        assertTrue(text(granted, com.google.android.material.R.id.snackbar_text).startsWith("Permission Granted"));
        assertEquals(4.6097, granted.getLocation().getLatitude(), 0);

        // Permission is denied before the second form opens, so that form also starts without it
        // and asks.
        shadowOf(app).denyPermissions(LOCATION_PERMISSION);
        DataEmergencia denied = open(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(denied).getLastRequestedPermission();
        // With the rationale flag set, the denial must also show an explaining dialog, whose
        // positive button is pressed below.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION_PERMISSION[0], true);
        denied.onRequestPermissionsResult(asked.requestCode, LOCATION_PERMISSION, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(denied, com.google.android.material.R.id.snackbar_text).startsWith("Permission Denied"));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must issue a fresh request; assertNotSame proves it is a new request
        // object rather than the first one still on record.
        ShadowActivity.PermissionsRequest askedAgain = shadowOf(denied).getLastRequestedPermission();
        assertNotSame(asked, askedAgain);
        assertEquals(LOCATION_PERMISSION[0], askedAgain.requestedPermissions[0]);
    }

    @Test
    public void aConfirmedSpotOnTheMapBecomesTheEmergencysPlace() {
        DataEmergencia form = open(true);
        // The button starts MapsActivity for a result; Robolectric only records that start, so the
        // test builds MapsActivity from the recorded intent.
        form.findViewById(R.id.noSitio_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, request.intent).setup().get();
        GoogleMap map = mapOf(maps);

        // Marker 0 is the reporter's place, taken from the form's fix, and the camera starts on
        // it.
        MarkerOptions you = map.getMarkers().get(0);
        assertEquals("Tu ubicación", you.getTitle());
        assertEquals(4.6097, you.getPosition().latitude, 0);
        assertEquals(-74.0817, you.getPosition().longitude, 0);
        assertEquals(you.getPosition(), map.getCamera().target);

        // Confirming the tapped spot must add marker 1, set RESULT_OK and finish the map screen.
        tapAndConfirm(map, new LatLng(4.62, -74.07), DialogInterface.BUTTON_POSITIVE);

        assertEquals("Emergencia", map.getMarkers().get(1).getTitle());
        assertEquals(Activity.RESULT_OK, shadowOf(maps).getResultCode());
        assertTrue(maps.isFinishing());
        // Hands the map's result back to the form under the original request, as Android would.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(maps).getResultIntent());
        // The emergency place takes the tapped 4.62, -74.07, while the report place keeps the
        // device fix; both are stored as text.
        EmergenciaModel alert = form.completeEmergenciaModel();
        assertEquals("4.62", alert.getEmergency_lat());
        assertEquals("-74.07", alert.getEmergency_lng());
        assertEquals("4.6097", alert.getReport_lat());
        assertEquals("-74.0817", alert.getReport_lng());
    }

    @Test
    public void withNoDeviceLocationTheMapWaitsAndTheAlertCarriesWhatIsKnown() {
        // With GPS cleared and the network provider never given a fix, the location client finds
        // nothing.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        DataEmergencia form = open(true);

        form.findViewById(R.id.noSitio_button).performClick();
        // Without a fix the map is not opened; a toast says the location is not available.
        assertNull(shadowOf(form).getNextStartedActivityForResult());
        assertEquals("Ubicación no disponible", ShadowToast.getTextOfLatestToast());

        // Unknown coordinates are sent as empty strings.
        EmergenciaModel unplaced = form.completeEmergenciaModel();
        assertEquals("", unplaced.getEmergency_lat());
        assertEquals("", unplaced.getReport_lat());

        // Delivers a result in the form the map returns it, with LatLng's text in the data Uri
        // under the form's own request_code; the form must parse 4.62 and -74.07 out of it.
        form.onActivityResult(form.request_code, Activity.RESULT_OK, new Intent().setData(Uri.parse("lat/lng: (4.62,-74.07)")));
        EmergenciaModel placed = form.completeEmergenciaModel();
        assertEquals("4.62", placed.getEmergency_lat());
        assertEquals("-74.07", placed.getEmergency_lng());
        // The report place stays empty because no device fix ever arrived.
        assertEquals("", placed.getReport_lng());
    }

    @Test
    public void cancellingTheSpotOnlyClosesTheDialog() {
        // Starts the map directly with the extras the form would pass, with no form to return to.
        Intent start = new Intent(app, MapsActivity.class).putExtra("Latitude", 4.6097).putExtra("Logitude", -74.0817);
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, start).setup().get();

        AlertDialog dialog = tapAndConfirm(mapOf(maps), new LatLng(4.62, -74.07), DialogInterface.BUTTON_NEGATIVE);

        // The negative button only dismisses the dialog: no result is set and the map screen stays
        // open.
        assertFalse(dialog.isShowing());
        assertFalse(maps.isFinishing());
        assertNull(shadowOf(maps).getResultIntent());
    }

    @Test
    public void sendsTheFilledFormToTheAlertsBackend() throws Exception {
        // AlertsBackend appends each POST body to this file as one line.
        Path store = Files.createTempFile("alerts", ".txt");
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer backend = AlertsBackend.start(new InetSocketAddress("127.0.0.1", 0), store);
        // The form takes its endpoint from this property, so it is set before the send and cleared
        // in finally so later tests do not post here.
        System.setProperty("alerts.url", "http://127.0.0.1:" + backend.getAddress().getPort() + "/sql/prueba2.php");
        try {
            DataEmergencia form = open(true);
            type(form, R.id.barrio_edit_text, "Centro");
            type(form, R.id.descripcion_edit_text, "Persona inconsciente");
            type(form, R.id.direccion_edit_text, "Calle 10 # 5-20");
            type(form, R.id.numero_contacto_edit_text, "3001234567");

            form.findViewById(R.id.sendAlertCard).performClick();

            // The send completes off the main thread, so the test waits for its success toast
            // before reading the file.
            assertEquals("Alerta enviada", waitForToast("Alerta enviada"));
            assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            Map<String, String> sent = new HashMap<>();
            // The first stored line is the URL-encoded form body, split into name=value fields.
            for (String field : Files.readAllLines(store).get(0).split("&")) {
                // A limit of -1 keeps the trailing empty string, so "Emergency_direction=" gives
                // the value "" instead of a missing pair[1].
                String[] pair = field.split("=", -1);
                sent.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
            Map<String, String> expected = new HashMap<>();
            // Name and value alternate; with no spot picked on the map, both the emergency place
            // and the report place carry the device fix, and both directions are empty.
            String[] fields = {"Category", "Salud", "Situation", "Desmayo", "Neighbor", "Centro",
                    "Description", "Persona inconsciente", "Direction", "Calle 10 # 5-20", "Respondent_id", "Ana Pérez",
                    "Risk", "Medio", "Grupo", "Ambulancia", "Emergency_direction", "", "Emergency_lat", "4.6097",
                    "Emergency_lng", "-74.0817", "Report_direction", "", "Report_lat", "4.6097",
                    "Report_lng", "-74.0817", "Number_phone", "3001234567"};
            for (int i = 0; i < fields.length; i += 2) {
                expected.put(fields[i], fields[i + 1]);
            }
            // Comparing maps ignores field order but catches any field that is missing, extra or
            // changed.
            assertEquals(expected, sent);
        } finally {
            // A delay of 0 stops the server without waiting for open exchanges.
            backend.stop(0);
            System.clearProperty("alerts.url");
        }
    }

    @Test
    public void aFailedSendSaysSoAndStaysOnTheForm() throws Exception {
        int closedPort;
        // Binding and closing a socket on port 0 yields a port with nothing listening, so the send
        // is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("alerts.url", "http://127.0.0.1:" + closedPort + "/sql/prueba2.php");
        try {
            DataEmergencia form = open(true);

            form.findViewById(R.id.sendAlertCard).performClick();

            // A failure shows its own toast, and the form neither starts MainActivity nor
            // finishes.
            assertEquals("No se pudo enviar la alerta", waitForToast("No se pudo enviar la alerta"));
            assertNull(shadowOf(form).getNextStartedActivity());
            assertFalse(form.isFinishing());
        } finally {
            System.clearProperty("alerts.url");
        }
    }
}

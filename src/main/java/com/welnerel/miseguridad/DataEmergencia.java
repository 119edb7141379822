/*
 * Collects the details of one emergency report and sends them as a form POST. onCreate reads the
 * "category" and "emergency" indices from the launching intent, resolves the label and icon from
 * resource arrays, fills the neighbourhood autocomplete and starts an asynchronous read of the
 * device's last location. The no-site button opens MapsActivity at that location, and
 * onActivityResult stores the picked point in locationMaps. Tapping the send card builds an
 * EmergenciaModel from the form, both positions and the signed-in user's display name. post() then
 * queues it with Volley and returns to MainActivity on success.
 */
package com.welnerel.miseguridad;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataEmergencia extends AppCompatActivity {

    EditText descripcion_edit_text, direccion_edit_text, numero_contacto_edit_text;
    AutoCompleteTextView editBarrio;

    /**
     * Device location from the fused provider; it stays null until readLastLocation's callback
     * delivers a non-null fix, so every reader checks for null first.
     */
    private Location location;
    /**
     * Point chosen on the map; when set it overrides the device location as the emergency
     * position, while the report position still uses location.
     */
    private LatLng locationMaps;
    private EmergenciaModel emergenciaModel;

    TypedArray type_emergency;
    TypedArray type_icon_emergency;
    TypedArray type_icon_emergency_array;
    String[] type_emergency_array;
private View view;
    private String[] barrios_array;

    private FirebaseAuth mAuth;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Request code for MapsActivity; onActivityResult ignores results that carry any other code.
     */
    int request_code = 1;
    /**
     * Code for the location permission request, matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_emergencia);
        view = findViewById(android.R.id.content);

        mAuth = FirebaseAuth.getInstance();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        editBarrio=findViewById(R.id.barrio_edit_text);
        numero_contacto_edit_text=findViewById(R.id.numero_contacto_edit_text);
        descripcion_edit_text=findViewById(R.id.descripcion_edit_text);
        direccion_edit_text=findViewById(R.id.direccion_edit_text);

        ImageView imgCardView = findViewById(R.id.img_card_finish);
        TextView textCardView = findViewById(R.id.text_card_finish);
        Button noSitioButton = findViewById(R.id.noSitio_button);
        CardView sendAlertCard = findViewById(R.id.sendAlertCard);

        Intent intent = getIntent();
        // Both indices default to 0 when missing, which selects the first category and the first
        // emergency type within it.
        int categoria = intent.getIntExtra("category",0);
        int emergencia = intent.getIntExtra("emergency",0);


        // Permission is requested only when neither fine nor coarse location is granted; with
        // either one granted, the last location is read right away.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // requestPermission asks only for fine location, and the read happens later in
            // onRequestPermissionsResult if granted, so location is still null at this point.
            requestPermission();

            Log.d("Ubicación", "FALLO POR ALGUNA VAINA");

        } else {
            readLastLocation();
        }
        noSitioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            Intent intent = new Intent(DataEmergencia.this, MapsActivity.class);

            // The field is read at click time, so a tap before the async location callback has
            // fired shows the toast and opens no map.
            Location location1 = getLocation();
            if (location1 == null) {
                Toast.makeText(DataEmergencia.this, "Ubicación no disponible", Toast.LENGTH_SHORT).show();
                return;
            }

            intent.putExtra("Latitude", location1.getLatitude());
            // The key "Logitude" must match the one MapsActivity reads; a mismatch on either side
            // silently yields 0.
            intent.putExtra("Logitude",   location1.getLongitude());

                Log.d("Ubicación1", "Latitude"+location1.getLatitude()+ "Logitude"+location1.getLongitude());

            startActivityForResult(intent, request_code);

            }
        });
        sendAlertCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disabled before posting so a second tap cannot queue a duplicate alert; post's
                // error listener re-enables the card and success finishes the activity.
                view.setEnabled(false);
                // The model is built from the form contents at tap time, not from values cached in
                // onCreate.
                post(completeEmergenciaModel());

            }
        });
        //obteniendo el array de recursos del arreglo de categorias
        Resources resources=getResources();
        //obteniendo el recurso de tipos de emergencia
        type_emergency = resources.obtainTypedArray(R.array.type_emergency_array);
        type_icon_emergency = resources.obtainTypedArray(R.array.type_icon_emergency_array);
        //obteniendo los tipos de emergencias de acuerdo a la categoria
        this.type_emergency_array = resources.getStringArray(type_emergency.getResourceId(categoria,0));
        // Same two-level lookup for icons, opened as a TypedArray so that getDrawable can be used
        // by position.
        this.type_icon_emergency_array = resources.obtainTypedArray(type_icon_emergency.getResourceId(categoria,0));
        //obteniendo las categorias presentados en un array de String
        String[]categorias_array=resources.getStringArray(R.array.categorias_array);

//extrayendo los resultados obtenidos de la actividad anterior
        //resultado de la categoria seleccionada
        String categoria_card_finish=categorias_array[categoria];
        //resultado del tipo de emergencia seleccionada
        Drawable emergencialogo_card_finish=type_icon_emergency_array.getDrawable(emergencia);
        String emergencia_card_finish=type_emergency_array[emergencia];
        // All three TypedArrays are recycled only after the drawable has been read from them; the
        // plain String arrays stay valid afterwards.
        type_emergency.recycle();
        type_icon_emergency.recycle();
        type_icon_emergency_array.recycle();



//pasando los resultados obtenidos a la mostrarlo en la vista de seleccion de barrio y llenado de formularios
        imgCardView.setImageDrawable(emergencialogo_card_finish);
        textCardView.setText(categoria_card_finish+" "+emergencia_card_finish);

        //Rellena el aoutocomplete con los datos de barrios extraidos del recurso array
        this.barrios_array = resources.getStringArray(R.array.barrios_array);
        // The adapter only offers suggestions; the field still accepts free text, and getText is
        // sent exactly as typed.
        ArrayAdapter arrayAdapter =new ArrayAdapter(this, android.R.layout.simple_list_item_1, barrios_array);
        editBarrio.setAdapter(arrayAdapter);
//Log de compruebo las opciones que se escogieron
        Log.d("Nueva vista","Categoria_ " + categoria + " Emergencia: " + emergencia);
    }

    /**
     * Resolves every value again from the intent and resources rather than using onCreate's
     * fields, whose TypedArrays are already recycled, and also stores the result in
     * emergenciaModel.
     */
    public  EmergenciaModel completeEmergenciaModel (){
//Recibiendo los resultados por el Intent
        Intent intent = getIntent();
        int categoria = intent.getIntExtra("category",0);
        int emergencia = intent.getIntExtra("emergency",0);
//obteniendo el array de recursos del arreglo de categorias
        Resources resources=getResources();
        String[]categorias_array=resources.getStringArray(R.array.categorias_array);
//recurso de tipos de emergencia
        TypedArray type_emergency = resources.obtainTypedArray(R.array.type_emergency_array);
        String[] type_emergency_array =resources.getStringArray(type_emergency.getResourceId(categoria,0));
//recurso de riesgo de escala de emergencia
        TypedArray type_risk_emergency = resources.obtainTypedArray(R.array.type_risk_emergency_array);
        String[] type_risk_emergency_array = resources.getStringArray(type_risk_emergency.getResourceId(categoria,0));
        type_emergency.recycle();
        type_risk_emergency.recycle();
//Obteniendo las categorias del group
        String[]categorias_group_array=resources.getStringArray(R.array.categorias_group_array);
// Comienza la relleno del modelo de emergencias
        String Category = categorias_array[categoria];
        String Situation = type_emergency_array[emergencia];
        String barrio_select = editBarrio.getText().toString();
        String descripcion = descripcion_edit_text.getText().toString();
        String direccion = direccion_edit_text.getText().toString();
        // The display name set at account creation in MainActivity is sent as the respondent id;
        // this needs a signed-in user.
        String Respondent_id = mAuth.getCurrentUser().getDisplayName();
        String Risk = type_risk_emergency_array[emergencia];
        String Grupo = categorias_group_array[categoria];
        /*verifica si el lugar es seleciondo por mapa y lo rellena con ese valor
        o con el valor desde google */


        String Emergency_lat = "", Emergency_lng="";
        // Precedence is map pick first, device fix second; with neither, both values stay empty
        // strings. Example: no map pick and a fix at 4.6, -74.1 gives "4.6" and "-74.1".
        if (getLocationMaps() == null && getLocation() != null) {
            Emergency_lat = String.valueOf( getLocation().getLatitude());
            Emergency_lng =String.valueOf(getLocation().getLongitude());

        }else if (getLocationMaps() != null) {
            Emergency_lat = String.valueOf(getLocationMaps().latitude);
            Emergency_lng =String.valueOf(getLocationMaps().longitude);

        }

        // The report position is always the device fix regardless of any map pick, and is empty
        // when no fix has arrived yet.
        String Report_lat = getLocation() == null ? "" : String.valueOf(getLocation().getLatitude());
        String Report_lng = getLocation() == null ? "" : String.valueOf(getLocation().getLongitude());

        String numero_contacto = numero_contacto_edit_text.getText().toString();

        //actualiza el modelo con los datos anteriores
        emergenciaModel = new EmergenciaModel(Category,Situation,barrio_select,descripcion,
                direccion,Respondent_id,Risk,Grupo,Emergency_lat,Emergency_lng,
                Report_lat,Report_lng,numero_contacto);


        return emergenciaModel;
    }




    /*
    Envía la emergencia a la URL y siempre retorna "true"
    */
    public String post(EmergenciaModel emergenciaModel){
        // The endpoint can be overridden through the "alerts.url" system property; otherwise the
        // built-in default is used.
        String URL = System.getProperty("alerts.url", "https://alerts-backend.example/sql/prueba2.php");
        //Creo un request con Volley
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //  acciones que se ejecutan tras los datos son enviados satisfactoriamente.
                        requestQueue.stop();
                        // Success here only means Volley delivered a successful response; the body
                        // is not inspected.
                        Toast.makeText(DataEmergencia.this,"Alerta enviada", Toast.LENGTH_SHORT).show();

                        // MainActivity, with a user still signed in, forwards straight to the
                        // category screen in onStart; finish removes this form from the back
                        // stack.
                        Intent intent = new Intent(DataEmergencia.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, new Response.ErrorListener() {
            //in case of any error
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                // The card is looked up again by id because the click handler's view is not
                // reachable here; re-enabling it lets the user retry.
                findViewById(R.id.sendAlertCard).setEnabled(true);
                Toast.makeText(DataEmergencia.this,"No se pudo enviar la alerta", Toast.LENGTH_LONG).show();
            }
        }
        ){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError{

                Map<String, String> params = new HashMap<>();

                params.put("Category", emergenciaModel.getCategory());
                params.put("Situation", emergenciaModel.getSituation());
                params.put("Neighbor", emergenciaModel.getNeighbor());
                params.put("Description", emergenciaModel.getDescription());
                params.put("Direction", emergenciaModel.getDirection());
                params.put("Respondent_id", emergenciaModel.getRespondent_id());
                params.put("Risk", emergenciaModel.getRisk());
                params.put("Grupo", emergenciaModel.getGrupo());
                // Both direction parameters are always sent empty; the model's direction fields
                // are not read.
                params.put("Emergency_direction", "");
                params.put("Emergency_lat", emergenciaModel.getEmergency_lat());
                params.put("Emergency_lng", emergenciaModel.getEmergency_lng());
                params.put("Report_direction", "");
                params.put("Report_lat", emergenciaModel.getReport_lat());
                params.put("Report_lng", emergenciaModel.getReport_lng());
                params.put("Number_phone", emergenciaModel.getNumber_phone());


                return params;
            }

        };

        requestQueue.add(stringRequest);
        return "true";


    }




@Override
protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
//el requestcode sirve para obtener el resultado, idenficicando el resultcode que se por mediante MapsActivity
    if ( requestCode == request_code ){
//resultcode obtiene el RESULT_OK mediante el Intent.
        if (resultCode == Activity.RESULT_OK){

//se obtiene el resultado y se le aplica correcciones para poder obtener los datos y ser enviados correctamente a post.
            String result = data.getDataString();
            // MapsActivity returns LatLng.toString() as the data string. Example: "lat/lng:
            // (4.6,-74.08)" loses every listed character and becomes "4.6,-74.08"; digits, the
            // minus sign and the decimal point are not in the list, so they survive.
            char[] array_map = "latlng ()/:".toCharArray();
            for(char c: array_map){
                result=result.replace(String.valueOf(c),"");
            }
//List-asList almacena un arreglo de datos en una lista creada.
            List<String> coordenadas = Arrays.asList(result.split("\\s*,\\s*"));
//el arreglo almacenado anteriormente se utiliza para enviarlo a LatLng para ser organizado en Latitude y Longitud
            Double   Latitude = Double.valueOf(coordenadas.get(0)) ;
            Double    Longitud = Double.valueOf(coordenadas.get(1));

            // Kept for the next completeEmergenciaModel call, where it overrides the device fix as
            // the emergency position.
            setLocationMaps( new LatLng(Latitude, Longitud));

            Log.d("Resultado de vista maps ", coordenadas.get(0));


        }
    }
}

    /**
     * Asks for the cached last fix; the callback is tied to this activity's lifecycle, and a null
     * fix is ignored, leaving location unchanged.
     */
    private void readLastLocation() {
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location2) {
                        // Got last known location. In some rare situations this can be null.
                        if (location2 != null) {
                            // Logic to handle location object
                            setLocation(location2);

                            Log.d("Ubicación", "Latitude"+location2.getLatitude()+ "Logitude"+location2.getLongitude());
                        }
                    }
                });
    }

    /**
     * Only fine location is requested, even though onCreate also accepts a coarse grant.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults, as from an interrupted request, skips all handling.
                if (grantResults.length > 0) {

                    boolean locationAccepted = grantResults[0]==PackageManager.PERMISSION_GRANTED;

                    if (locationAccepted) {

                        Snackbar.make(view, "Permission Granted, Now you can access location data and camera.", Snackbar.LENGTH_LONG).show();
                        readLastLocation();

                    } else {

                        Snackbar.make(view, "Permission Denied, You cannot access location data and camera.", Snackbar.LENGTH_LONG).show();

                        // When the system says a rationale should be shown, the dialog's OK
                        // re-requests the same permission with the same code, which leads back
                        // into this method.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    });
                            return;
                        }
                    }
                }


                break;
        }
    }

    /**
     * Cancel has a null listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(DataEmergencia.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }



    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public LatLng getLocationMaps() {
        return locationMaps;
    }

    public void setLocationMaps(LatLng locationMaps) {
        this.locationMaps = locationMaps;
    }
}

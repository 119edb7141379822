/*
 * Shows a map centred on the position passed by DataEmergencia and lets the user tap the emergency
 * location. onCreate reads the "Latitude" and "Logitude" extras and asks the map fragment for the
 * map asynchronously. onMapReady places a marker there and installs a tap listener. Confirming a
 * tap returns the point as the LatLng.toString text in the result intent's data, and
 * DataEmergencia parses that text back into coordinates.
 */
package com.welnerel.miseguridad;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welnerel.miseguridad.databinding.ActivityMapsBinding;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private com.welnerel.miseguridad.databinding.ActivityMapsBinding binding;

    /**
     * Boxed doubles, but never null here because missing extras default to 0.
     */
    private Double Latitude, Logitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Obtener los extras
        Intent intent = getIntent();

        // A missing extra gives 0 and would centre the map at 0,0; DataEmergencia does not open
        // this screen without a device fix.
        setLatitude(intent.getDoubleExtra("Latitude", 0)) ;
        setLogitude(intent.getDoubleExtra("Logitude", 0)) ;

        Log.d("Ubicación desde maps", "Latitude"+getLatitude()+ "Logitude"+getLogitude());

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, and mMap stays null until it does.
        mapFragment.getMapAsync(this);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * This is where we can add markers or lines, add listeners or move the camera. In this case,
     * we add a marker at the user's location and let the user pick the emergency location.
     * If Google Play services is not installed on the device, the user will be prompted to install
     * it inside the SupportMapFragment. This method will only be triggered once the user has
     * installed Google Play services and returned to the app.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the user's location and move the camera
        LatLng userLocation = new LatLng(getLatitude(), getLogitude());
        mMap.addMarker(new MarkerOptions().position(userLocation).title("Tu ubicación"));

        // Zoom 18 gives a close, street-level view.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation  , 18 ));


        // Every tap adds another marker before asking, and cancelling leaves that marker on the
        // map, so several can pile up.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

               MarkerOptions marker = new MarkerOptions()
                        .position(latLng)
                        .title("Emergencia");

                    mMap.addMarker(marker);


                
                new AlertDialog.Builder(MapsActivity.this)
                     .setPositiveButton("Sí, eliminar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                               // LatLng.toString gives text such as "lat/lng: (4.6,-74.08)", which
                               // the caller strips down to the two numbers; changing this format
                               // breaks that parsing.
                               String result = String.valueOf(latLng);

                                    Intent intent = new Intent();
                                                       
                                    intent.setData(Uri.parse(result));

                                    // RESULT_OK is required, since the caller ignores any other
                                    // result code.
                                    setResult(RESULT_OK,intent);

                                    finish();

                            }
                                }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    }).setTitle("Confirmar")
                        .setMessage("Esta es la ubicación de la emergencia?")
                        .create()
                        .show();



            }
        });



    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public Double getLogitude() {
        return Logitude;
    }

    public void setLogitude(Double logitude) {
        Logitude = logitude;
    }
}

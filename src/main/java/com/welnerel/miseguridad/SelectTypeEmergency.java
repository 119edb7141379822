/*
 * Shows the sub-types of one emergency category in a two-column grid. The category index arrives
 * in the "position" intent extra. onCreate uses it to pick a label array and a matching icon array
 * from two resource arrays of arrays, and pairs them index by index into EmergenciaTipoModel
 * items. It then hands that list and the same position to AdapterEmergencia.
 */
package com.welnerel.miseguridad;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SelectTypeEmergency extends AppCompatActivity {

    RecyclerView recycler;
    ArrayList<EmergenciaTipoModel> emergenciaTipos = new ArrayList<>();
     String type_emergency_array[];
     TypedArray type_emergency;
     TypedArray type_icon_emergency;
     TypedArray type_icon_emergency_array;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type_emergency);
        recycler = findViewById(R.id.recyclerId2);
        recycler.setLayoutManager(new GridLayoutManager(this
                , 2));
        Intent i = getIntent();
        // Defaults to 0, the first category, when the intent carries no "position" extra.
        int position= i.getIntExtra("position",0);

        Resources res = getResources();
        type_emergency = res.obtainTypedArray(R.array.type_emergency_array);
        type_icon_emergency = res.obtainTypedArray(R.array.type_icon_emergency_array);
        // Each entry of the outer arrays is a reference to an inner array. getResourceId returns 0
        // for an entry that is not defined, and a lookup with id 0 fails with
        // Resources.NotFoundException.
        type_emergency_array=res.getStringArray(type_emergency.getResourceId(position,0));
        type_icon_emergency_array=res.obtainTypedArray((type_icon_emergency.getResourceId(position,0)));
        // The label count drives the loop, so the icon array needs an entry at every label index.
        // Item ii pairs label ii with icon ii.
        for(int ii=0;ii<type_emergency_array.length;ii++){
            Drawable ic= type_icon_emergency_array.getDrawable(ii);
            emergenciaTipos.add(new EmergenciaTipoModel(type_emergency_array[ii],ic,ii));
        }
        // The drawables are already extracted, so the arrays are released here and must not be
        // read afterwards.
        type_emergency.recycle();
        type_icon_emergency.recycle();
        type_icon_emergency_array.recycle();


        AdapterEmergencia adapter = new AdapterEmergencia(this,emergenciaTipos,position);
        recycler.setAdapter(adapter);

    }
}

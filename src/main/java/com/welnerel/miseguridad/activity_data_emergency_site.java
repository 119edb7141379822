/*
 * Activity that only sets the activity_data_emergency_site layout as its content, with no behavior
 * of its own.
 */
package com.welnerel.miseguridad;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class activity_data_emergency_site extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_emergency_site);
    }
}

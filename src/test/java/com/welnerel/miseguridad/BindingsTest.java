/*
 * Checks the layouts and their generated view bindings under Robolectric. One test starts
 * activity_data_emergency_site and finds its views by id. The other inflates every binding with
 * that activity's inflater and checks one field of each, so a renamed id or a binding tied to the
 * wrong layout fails here.
 */
package com.welnerel.miseguridad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.Button;

import com.welnerel.miseguridad.databinding.ActivityDataEmergenciaBinding;
import com.welnerel.miseguridad.databinding.ActivityDataEmergencySiteBinding;
import com.welnerel.miseguridad.databinding.ActivityMainBinding;
import com.welnerel.miseguridad.databinding.ActivityMapsBinding;
import com.welnerel.miseguridad.databinding.ActivitySelectTypeCategoryEmergencyBinding;
import com.welnerel.miseguridad.databinding.ActivitySelectTypeEmergencyBinding;
import com.welnerel.miseguridad.databinding.ItemCategoriaBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Built as a field, so JUnit's fresh instance per test gives each test its own started
     * activity.
     */
    private final activity_data_emergency_site site =
            Robolectric.buildActivity(activity_data_emergency_site.class).setup().get();

    @Test
    public void siteScreenShowsItsViews() {
        // The cast also fails, with ClassCastException, if button4 is not a Button.
        assertEquals("Continuar", ((Button) site.findViewById(R.id.button4)).getText().toString());
        assertNotNull(site.findViewById(R.id.img_card_finish2));
        assertNotNull(site.findViewById(R.id.img_card_finish3));
        assertNotNull(site.findViewById(R.id.text_card_emergency2));
        assertNotNull(site.findViewById(R.id.text_card_emergency5));
    }

    @Test
    public void everyBindingBindsItsOwnLayout() {
        LayoutInflater inflater = site.getLayoutInflater();

        assertNotNull(ActivityMainBinding.inflate(inflater).desgUser);
        assertNotNull(ActivitySelectTypeCategoryEmergencyBinding.inflate(inflater).recyclerId);
        assertNotNull(ActivitySelectTypeEmergencyBinding.inflate(inflater).recyclerId2);
        assertNotNull(ItemCategoriaBinding.inflate(inflater).textCard);
        assertNotNull(ActivityDataEmergenciaBinding.inflate(inflater).sendAlertCard);
        assertNotNull(ActivityDataEmergencySiteBinding.inflate(inflater).button4);
        // No field of ActivityMapsBinding is checked; instead its root view must itself carry
        // R.id.map.
        assertEquals(R.id.map, ActivityMapsBinding.inflate(inflater).getRoot().getId());
    }
}

/*
 * Checks both selection grids. Each grid must use two columns, hold one card per expected name,
 * and, when its second card is tapped, start the next screen with that card's index. The category
 * grid passes its index as "position". The type grid reads "position" to show that category's
 * types, and a type card passes on both the category and its own index.
 */
package com.welnerel.miseguridad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionGridTest {

    /** Checks the grid's cards against the names, then taps the second card. */
    private static Intent tapSecondCard(Activity activity, int gridId, String[] names) {
        RecyclerView grid = activity.findViewById(gridId);
        // The cast fails if the grid uses any other layout manager.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(names.length, grid.getAdapter().getItemCount());
        // Only cards already laid out as children are checked; getChildCount can be smaller than
        // the item count when fewer cards fit on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.text_card)).getText().toString());
        }
        // Child 1 is the second card because the grid has not scrolled since setup.
        grid.getChildAt(1).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryCardOpensThatCategorysTypes() {
        Activity activity = Robolectric.buildActivity(SelectTypeCategoryEmergency.class).setup().get();

        // The names come from the same array the screen uses, so their count and order are tested
        // but not their wording.
        Intent next = tapSecondCard(activity, R.id.recyclerId,
                activity.getResources().getStringArray(R.array.categorias_array));

        assertEquals(SelectTypeEmergency.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
    }

    @Test
    public void typeCardOpensTheFormForThatCategoryAndType() {
        // Position 2 selects the third category, whose three types are listed below.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectTypeEmergency.class).putExtra("position", 2);
        Activity activity = Robolectric.buildActivity(SelectTypeEmergency.class, start).setup().get();

        Intent next = tapSecondCard(activity, R.id.recyclerId2,
                new String[] {"Fuego", "Inundación", "Fuga de gas"});

        assertEquals(DataEmergencia.class.getName(), next.getComponent().getClassName());
        // The category comes from the starting extra, and the emergency comes from the tapped
        // card's index.
        assertEquals(2, next.getIntExtra("category", -1));
        assertEquals(1, next.getIntExtra("emergency", -1));
    }
}

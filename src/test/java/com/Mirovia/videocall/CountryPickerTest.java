/*
 * Checks the country picker end to end from CountryMain. Tapping the select-country text shows a
 * CountryPickerDialog fragment tagged COUNTRY_PICKER, with its title, with a size taken from
 * dimension resources, and listing every Country with white rows. Typing in the search field must
 * narrow the list to names containing the text in any case, and an empty search restores the full
 * list. Tapping a row must dismiss the dialog and remove the fragment.
 */
package com.Mirovia.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import country.picker.Country;
import country.picker.CountryPickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {

    /**
     * Reads names from the adapter as the list currently shows them, which after a search is the
     * filtered list.
     */
    private static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((Country) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void tappingTheTextOpensTheDarkPickerWhoseSearchFiltersAndWhoseRowsClose() throws Exception {
        TestSupport.resetConfig();
        CountryMain countryMain = TestSupport.start(CountryMain.class);
        countryMain.findViewById(R.id.selectcountry).performClick();
        // The dialog fragment is added asynchronously, so the looper is idled before the fragment
        // is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CountryPickerDialog picker = (CountryPickerDialog)
                countryMain.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        assertTrue(picker.getDialog().isShowing());
        TextView title = picker.getDialog().findViewById(android.R.id.title);
        assertTrue(title.isShown());
        assertEquals("Select Country", title.getText().toString());
        // Width and height are compared with the pixel sizes of the dimension resources, so the
        // test follows any change to those resources.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.cp_dialog_width),
                picker.getDialog().getWindow().getAttributes().width);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.cp_dialog_height),
                picker.getDialog().getWindow().getAttributes().height);
        assertEquals(Country.COUNTRIES.length, picker.countryList.getAdapter().getCount());
        // A floor of 240 ensures the locale data really supplied a full country list.
        assertTrue(Country.COUNTRIES.length > 240);
        TextView row = (TextView) picker.countryList.getAdapter().getView(0, null, picker.countryList);
        // White text means the picker was given the DARK theme, because CountryAdapter uses white
        // only for DARK.
        assertEquals(Color.WHITE, row.getCurrentTextColor());

        // Mixed-case input iNd must still match India and Indonesia, and every shown name must
        // contain ind once lowercased.
        picker.searchField.setText("iNd");
        List<String> names = shown(picker.countryList);
        assertTrue(names.contains("India"));
        assertTrue(names.contains("Indonesia"));
        for (String name : names) {
            assertTrue(name, name.toLowerCase().contains("ind"));
        }
        picker.searchField.setText("");
        assertEquals(Country.COUNTRIES.length, picker.countryList.getAdapter().getCount());

        // Narrowing to indonesia first makes row 0 a known single match before the click.
        picker.searchField.setText("indonesia");
        picker.countryList.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the dialog is gone or hidden, and no fragment is attached under the tag.
        assertFalse(picker.getDialog() != null && picker.getDialog().isShowing());
        assertNull(countryMain.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER"));
    }
}

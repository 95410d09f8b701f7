/*
 * Feeds a list of countries into the picker's ListView using the country_row layout, and colours
 * each row for the picker's theme. Because the adapter wraps the given list rather than a copy, a
 * search that refills that list changes what is shown.
 */
package country.picker;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Mirovia.videocall.R;

import java.util.List;

/**
 * The picker's list: one row per country of the given list, which it shows as it is (search
 * refills that list in place). Rows are white on the DARK picker and black otherwise.
 */
public class CountryAdapter extends ArrayAdapter<Country> {

    public final CountryPickerTheme theme;

    public CountryAdapter(FragmentActivity activity, List<Country> countries, CountryPickerTheme theme) {
        super(activity, R.layout.country_row, countries);
        this.theme = theme;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the row and sets its text from Country.toString; the
        // cast relies on country_row's root being a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        // The colour is set on every call because a recycled row may arrive carrying any earlier
        // colour.
        row.setTextColor(theme == CountryPickerTheme.DARK ? Color.WHITE : Color.BLACK);
        return row;
    }
}

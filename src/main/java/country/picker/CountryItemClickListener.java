/*
 * Handles a row tap by passing the country at that position in the dialog's filtered list to the
 * dialog's listener, then dismissing the dialog.
 */
package country.picker;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a row hands the shown country at that position to the dialog's listener and closes the
 * dialog.
 */
public class CountryItemClickListener implements AdapterView.OnItemClickListener {

    public final CountryPickerDialog dialog;

    public CountryItemClickListener(CountryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads filteredCountries, so the position must index the same list the adapter currently
        // shows.
        dialog.listener.onSelectCountry(dialog.filteredCountries.get(position));
        dialog.dismiss();
    }
}

/*
 * Shows a dialog fragment listing countries with live filtering. The constructor copies the shared
 * Country.countryList, which is built once from Country.COUNTRIES, into allCountries. onCreateView
 * inflates a layout chosen by the static theme, copies allCountries into filteredCountries, binds
 * a CountryAdapter to that list and refilters it after every text change. Item clicks go to
 * CountryItemClickListener, which is given this dialog. The theme must be set before the view is
 * created.
 */
package country.picker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.Mirovia.videocall.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CountryPickerDialog extends DialogFragment {
    public ListView countryList;
    public CountryAdapter adapter;
    /**
     * The full list for this instance; search only reads it.
     */
    public List<Country> allCountries = new ArrayList<Country>();
    /**
     * The adapter holds this exact list, so search must clear and refill it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public List<Country> filteredCountries = new ArrayList<Country>();
    public EditText searchField;
    public CountrySelectListener listener;
    public static CountryPickerTheme theme;

    public CountryPickerDialog() {
        // the shared country list is built once from the country table
        if (Country.countryList == null) {
            // Arrays.asList gives a fixed-size view of the array, so elements cannot be added to
            // or removed from the shared list.
            Country.countryList = Arrays.asList(Country.COUNTRIES);
        }
        List<Country> countries = Country.countryList;
        allCountries.clear();
        allCountries.addAll(countries);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The light layout is inflated first; for DARK it is replaced below, so only LIGHT keeps
        // this view.
        View v = inflater.inflate(R.layout.country_picker, null);
        if (getArguments() != null) {
            String dialogTitle = getArguments().getString("dialogTitle");
            // The title and size are applied only when arguments were set, as CountryMain does
            // with its bundle.
            getDialog().setTitle(dialogTitle);
            // Made now, the window's decor no longer resets the size below when the view is set.
            getDialog().getWindow().getDecorView();
            int dialogWidth = getResources().getDimensionPixelSize(R.dimen.cp_dialog_width);
            int dialogHeight = getResources().getDimensionPixelSize(R.dimen.cp_dialog_height);
            // Fixed pixel size taken from the cp_dialog_width and cp_dialog_height dimensions.
            getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        }
        if (theme.equals(CountryPickerTheme.DARK)) {
            v = inflater.inflate(R.layout.country_picker_dark, null);
        }
        searchField = (EditText) v.findViewById(R.id.country_code_picker_search);
        countryList = (ListView) v.findViewById(R.id.country_code_picker_listview);
        // Rebuilt on each view creation, so a recreated view starts unfiltered.
        filteredCountries = new ArrayList<Country>(allCountries.size());
        filteredCountries.addAll(allCountries);

        FragmentActivity host = getActivity();
        adapter = new CountryAdapter(host, filteredCountries, theme);
        countryList.setAdapter(adapter);
        countryList.setOnItemClickListener(new CountryItemClickListener(this));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) { }

            private void search(String text) {
                filteredCountries.clear();
                for (Country country : allCountries) {
                    // Case-insensitive substring match under English rules: the text "an" keeps
                    // any name containing "an" in any letter case, and empty text keeps every
                    // country.
                    if (country.name.toLowerCase(Locale.ENGLISH)
                            .contains(text.toLowerCase(Locale.ENGLISH))) {
                        filteredCountries.add(country);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) { }

            @Override
            public void afterTextChanged(Editable arg0) {
                // When user changed the Text
                search(arg0.toString());
            }
        });
        return v;
    }

}

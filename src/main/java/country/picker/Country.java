/*
 * Builds COUNTRIES once, when the class loads, from the platform's ISO country codes, naming each
 * country in English; toString returns that name so adapters display it.
 */
package country.picker;

import java.util.List;
import java.util.Locale;

/**
 * A country: its name, which the picker's search matches on, and its ISO code. COUNTRIES holds
 * every country that the platform's locale data knows, in ISO code order.
 */
public class Country {

    public static final Country[] COUNTRIES;
    public static List<Country> countryList;

    static {
        String[] codes = Locale.getISOCountries();
        COUNTRIES = new Country[codes.length];
        for (int i = 0; i < codes.length; i++) {
            // A Locale with an empty language and only a region yields the country's name, and
            // asking for it in ENGLISH keeps names the same on any device language.
            COUNTRIES[i] = new Country(new Locale("", codes[i]).getDisplayCountry(Locale.ENGLISH), codes[i]);
        }
    }

    public final String name;
    public final String code;

    public Country(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}

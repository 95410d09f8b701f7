/*
 * Callback for a picked country; the default body ignores it, so implementers override it only
 * when they need the choice.
 */
package country.picker;

/**
 * Told which country was picked; by default it does nothing with it.
 */
public interface CountrySelectListener {

    default void onSelectCountry(Country country) {
    }
}

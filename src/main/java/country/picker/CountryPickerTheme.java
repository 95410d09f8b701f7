/*
 * Selects which picker layout the dialog inflates; only DARK replaces the default one.
 */
package country.picker;

public enum CountryPickerTheme {
    DARK, LIGHT;
}

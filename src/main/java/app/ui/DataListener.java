/*
 * Single-method callback that hands a LanguageFragment to onDataLoaded.
 */
package app.ui;

public interface DataListener {
    void onDataLoaded(LanguageFragment data);
}

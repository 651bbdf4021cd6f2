/*
 * Single-method callback that receives a MainTabFragment through onItemSelected.
 */
package app.ui;

public interface ItemSelectionListener {
    void onItemSelected(MainTabFragment click);
}

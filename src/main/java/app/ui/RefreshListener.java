/*
 * Single-method callback that hands a SportChampionFragment to onRefresh.
 */
package app.ui;

public interface RefreshListener {
    void onRefresh(SportChampionFragment type);
}

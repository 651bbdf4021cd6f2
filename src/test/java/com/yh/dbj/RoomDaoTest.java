package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import app.common.SharedPreferencesManager;

import com.yh.dbj.bean.response.Login;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.constant.sport.BetSettingType;
import com.yh.dbj.constant.sport.OddsType;
import com.yh.dbj.constant.sport.SortType;
import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.FavoriteDao;
import com.yh.dbj.data.database.dao.SportSettingDao;
import com.yh.dbj.data.database.entity.Favorite;
import com.yh.dbj.data.database.entity.SportSetting;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The Room DAOs as the graph gives them (favourite games of the game lists, the sport settings of
 * each platform) and the per-account database that AppDatabase.getInstance opens.
 */
public class RoomDaoTest extends AppTestBase {

  // Jobs 34-35, game lists (GameListViewModel): a favourite is one row per game and play; starring
  // again only renews it, and unstarring goes by game and play alone.
  @Test
  public void favouritesAreKeptPerGameAndPlay() throws Exception {
    FavoriteDao dao = graph().getFavoriteDao();
    dao.insert(new Favorite(1, 10, 1000));
    dao.insert(new Favorite(1, 11, 3000));
    dao.insert(new Favorite(1, 12, 2000));
    dao.insert(new Favorite(2, 10, 5000));
    dao.insert(new Favorite(1, 10, 4000));
    List<List<Favorite>> seen = observe(dao.getFavorites(1));
    waitFor(() -> !seen.isEmpty());
    assertEquals(Set.of(new Favorite(1, 10, 4000), new Favorite(1, 11, 3000), new Favorite(1, 12, 2000)), new HashSet<>(last(seen)));

    assertEquals(new Favorite(2, 10, 5000), dao.getFavorite(2, 10));
    assertNull(dao.getFavorite(2, 11));
    dao.delete(new Favorite(1, 11, 0));
    assertNull(dao.getFavorite(1, 11));
    waitFor(() -> last(seen).size() == 2);
    assertEquals(Set.of(new Favorite(1, 10, 4000), new Favorite(1, 12, 2000)), new HashSet<>(last(seen)));
  }

  // Jobs 47 and 56, sport settings (SportSettingFragment, SportPlatformViewModel): every sort, odds and bet
  // setting comes back as saved; insert replaces a platform's row, update changes only a row that
  // exists, and the observed setting follows each change.
  @Test
  public void sportSettingsKeepOneRowPerPlatform() throws Exception {
    SportSettingDao dao = graph().getSportSettingDao();
    for (BetSettingType bet : BetSettingType.values()) {
      for (OddsType odds : OddsType.values()) {
        SortType sort = SortType.values()[(bet.ordinal() + odds.ordinal()) % SortType.values().length];
        dao.insert(new SportSetting(SportPlatform.FB, sort, odds, bet));
        assertEquals(new SportSetting(SportPlatform.FB, sort, odds, bet), dao.getSportSetting(SportPlatform.FB));
      }
    }
    dao.update(new SportSetting(SportPlatform.GO, SortType.NAME, OddsType.HK, BetSettingType.ACCEPT_ANY));
    assertNull(dao.getSportSetting(SportPlatform.GO));

    List<SportSetting> seen = observe(dao.getSportSettingLiveData(SportPlatform.PANDA));
    dao.insert(new SportSetting(SportPlatform.PANDA, SortType.TIME, OddsType.EU, BetSettingType.ACCEPT_BETTER));
    waitFor(() -> !seen.isEmpty() && last(seen) != null);
    dao.update(new SportSetting(SportPlatform.PANDA, SortType.NAME, OddsType.MY, BetSettingType.NOT_ACCEPT));
    SportSetting changed = new SportSetting(SportPlatform.PANDA, SortType.NAME, OddsType.MY, BetSettingType.NOT_ACCEPT);
    waitFor(() -> changed.equals(last(seen)));
    assertNotNull(dao.getSportSetting(SportPlatform.FB));
  }

  // Login and logout (AppDatabase.getInstance): each account has its own database; the settings
  // made before the first login carry into the account's, and another account starts with none.
  @Test
  public void eachAccountHasItsOwnDatabaseWithTheSignedOutSettings() throws Exception {
    SharedPreferencesManager prefs = graph().getSharedPreferencesManager();
    prefs.clearLogin();
    AppDatabase signedOut = AppDatabase.Companion.getInstance(app(), prefs);
    SportSetting chosen = new SportSetting(SportPlatform.GO, SortType.NAME, OddsType.ID, BetSettingType.ACCEPT_ANY);
    signedOut.sportSettingDao().insert(chosen);

    prefs.setLogin(login("guest-a"));
    AppDatabase a = AppDatabase.Companion.getInstance(app(), prefs);
    assertNotSame(signedOut, a);
    assertEquals(chosen, a.sportSettingDao().getSportSetting(SportPlatform.GO));
    assertSame(a, AppDatabase.Companion.getInstance(app(), prefs));
    a.favoriteDao().insert(new Favorite(7, 70, 1));

    prefs.setLogin(login("guest-b"));
    AppDatabase b = AppDatabase.Companion.getInstance(app(), prefs);
    assertNull(b.sportSettingDao().getSportSetting(SportPlatform.GO));
    assertNull(b.favoriteDao().getFavorite(7, 70));

    prefs.setLogin(login("guest-a"));
    assertEquals(new Favorite(7, 70, 1), AppDatabase.Companion.getInstance(app(), prefs).favoriteDao().getFavorite(7, 70));
  }

  // App update from database version 2 (before the bet setting): the settings a user made are
  // kept, and their bet setting starts at the first choice (accept better odds).
  @Test
  public void settingsOfAVersion2DatabaseSurviveTheUpdate() throws Exception {
    SharedPreferencesManager prefs = graph().getSharedPreferencesManager();
    prefs.clearLogin();
    java.io.File file = app().getDatabasePath("dbj_null");
    file.getParentFile().mkdirs();
    try (SQLiteDatabase v2 = SQLiteDatabase.openOrCreateDatabase(file, null)) {
      v2.execSQL("CREATE TABLE `favorites` (`game_id` INTEGER NOT NULL, `game_play_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `game_play_id`))");
      v2.execSQL("CREATE TABLE `sport_setting` (`sport_platform` TEXT NOT NULL, `sort_type` TEXT NOT NULL, `odd_type` TEXT NOT NULL, PRIMARY KEY(`sport_platform`))");
      v2.execSQL("INSERT INTO sport_setting VALUES ('FB', 'NAME', 'HK')");
      v2.execSQL("INSERT INTO favorites VALUES (3, 30, 99)");
      v2.setVersion(2);
    }
    AppDatabase db = AppDatabase.Companion.getInstance(app(), prefs);
    assertEquals(new SportSetting(SportPlatform.FB, SortType.NAME, OddsType.HK, BetSettingType.ACCEPT_BETTER),
        db.sportSettingDao().getSportSetting(SportPlatform.FB));
    assertEquals(new Favorite(3, 30, 99), db.favoriteDao().getFavorite(3, 30));
  }

  // --- helpers ------------------------------------------------------------------------------------

  private static com.yh.dbj.AppComponent graph() {
    return (com.yh.dbj.AppComponent) app().generatedComponent();
  }

  /** Every value the live data gives from now on. */
  private static <T> List<T> observe(LiveData<T> data) {
    List<T> seen = new ArrayList<>();
    data.observeForever(seen::add);
    return seen;
  }

  private static <T> T last(List<T> seen) {
    return seen.isEmpty() ? null : seen.get(seen.size() - 1);
  }

  /** A login as the server hands it (only the sign name matters to the database). */
  private static Login login(String signName) {
    return new Gson().fromJson("{\"signName\":\"" + signName + "\",\"token\":\"t\"}", Login.class);
  }
}

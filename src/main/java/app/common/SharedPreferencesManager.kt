/*
 * Wraps one SharedPreferences file for typed storage. Primitive values pass straight through,
 * while objects, maps and lists become JSON from a fresh Gson and are kept as strings under fixed
 * keys from the companion. Every string, boolean, long and int write here commits synchronously
 * before returning. Most object getters return null when nothing is stored under their key.
 * resetPreservingSettings reads a chosen set of values, clears the whole file, then writes those
 * values back through the same setters, so all of its reads must happen before the clear.
 */
package app.common

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yh.dbj.bean.OssData
import com.yh.dbj.bean.response.Area
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.bean.response.go.GoFavoriteEvent
import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.SportType
import java.util.Locale

/**
 * prefs is supplied by the caller, so the file and its mode are chosen by whoever builds this
 * manager; every method reads and writes only through it.
 */
class SharedPreferencesManager(
    private val prefs: SharedPreferences
) {

    /**
     * Uses commit rather than apply, so the value is written on the calling thread before this
     * method returns.
     */
    fun putString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * defValue may be null, in which case a missing key yields null; getString below passes an
     * empty string by default instead.
     */
    fun getStringOrDefault(key: String, defValue: String?): String? {
        return prefs.getString(key, defValue)
    }

    // Property forms of the getters and setters below, for the callers that read them as
    // properties (userInfo, login, ...); the JVM names keep them apart from the functions.
    val userInfo: UserInfo?
        @JvmName("userInfoValue") get() = getUserInfo()

    /**
     * Assigning null routes to clearLogin, and any other value is stored as JSON by setLogin.
     */
    var login: Login?
        @JvmName("loginValue") get() = getLogin()
        @JvmName("loginValue") set(value) {
            if (value == null) clearLogin() else setLogin(value)
        }

    var goFavorites: HashMap<SportType, ArrayList<GoFavoriteEvent>>?
        @JvmName("goFavoritesValue") get() = getGoFavorites()
        /**
         * A null assignment stores an empty map's JSON, so the key holds an empty map afterward
         * rather than being absent.
         */
        @JvmName("goFavoritesValue") set(value) {
            setGoFavorites(value ?: HashMap())
        }

    val walletAddresses: WalletAddresses?
        @JvmName("walletAddressesValue") get() = getWalletAddresses()

    val bankCards: BankCards?
        @JvmName("bankCardsValue") get() = getBankCards()

    val ossData: OssData?
        @JvmName("ossDataValue") get() = getOssData()

    fun setUserInfo(value: UserInfo) {
        val result = Gson().toJson(value)
        putString(KEY_USER_INFO, result)
    }

    /**
     * Returns null only when the key is absent; any stored string goes to Gson, and a malformed
     * one makes fromJson throw instead of returning null.
     */
    fun getUserInfo(): UserInfo? {
        val str = prefs.getString(KEY_USER_INFO, null) ?: return null
        return Gson().fromJson(str, UserInfo::class.java)
    }


    fun setLogin(value: Login) {

        val s = Gson().toJson(value)
        putString(KEY_LOGIN, s)
    }

    fun getLogin(): Login? {
        val str = prefs.getString(KEY_LOGIN, null) ?: return null
        return Gson().fromJson(str, Login::class.java)
    }

    /**
     * Keeps the key and overwrites it with an empty string rather than removing it, using the same
     * synchronous commit as putString.
     */
    fun clearLogin() {
        putString(KEY_LOGIN, "")
    }

    fun setMyExtraInfo(value: MyExtraInfo) {

        val s = Gson().toJson(value)
        putString(KEY_MY_EXTRA_INFO, s)
    }

    fun getMyExtraInfo(): MyExtraInfo? {
        val str = prefs.getString(KEY_MY_EXTRA_INFO, null) ?: return null
        return Gson().fromJson(str, MyExtraInfo::class.java)
    }

    fun setRebateList(value: RebateList) {
        val s = Gson().toJson(value)
        putString(KEY_REBATE_LIST, s)
    }

    fun getRebateList(): RebateList? {
        val str = prefs.getString(KEY_REBATE_LIST, null) ?: return null
        return Gson().fromJson(str, RebateList::class.java)
    }

    /**
     * The TypeToken keeps the generic HashMap<String, Boolean> type at runtime, which a plain
     * class literal would erase, so Gson builds a map with Boolean values.
     */
    fun getHasDepositMap(): HashMap<String, Boolean>? {
        val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
        val str =
            prefs.getString(KEY_HAS_DEPOSIT, null) ?: return null
        return Gson().fromJson(str, type)
    }

    fun setHasDepositMap(hasDepositMap: HashMap<String, Boolean>) {
        val s = Gson().toJson(hasDepositMap)
        putString(KEY_HAS_DEPOSIT, s)
    }

    /**
     * Same pattern as the deposit map, but kept under KEY_HAS_FAST_CARD_V2_WITHDRAW.
     */
    fun getHasWithdrawMap(): HashMap<String, Boolean>? {
        val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
        val str =
            prefs.getString(KEY_HAS_FAST_CARD_V2_WITHDRAW, null) ?: return null
        return Gson().fromJson(str, type)
    }

    fun setHasWithdrawMap(hasWithdrawMap: HashMap<String, Boolean>) {
        val s = Gson().toJson(hasWithdrawMap)
        putString(KEY_HAS_FAST_CARD_V2_WITHDRAW, s)
    }

    fun getBooleanOrFalse(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun setBoolean(key: String, value: Boolean) {
        putBoolean(key, value)
    }

    @JvmOverloads
    fun getString(key: String, defValue: String? = ""): String? {
        return getStringOrDefault(key, defValue)
    }

    fun setString(
        key: String,
        value: String
    ) {
        putString(key, value)
    }

    fun getLong(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    /**
     * The ktx edit(commit = true) block commits synchronously, matching putString and putBoolean.
     */
    fun putLong(key: String, value: Long) {
        prefs.edit(commit = true) {
            putLong(key, value)
        }
    }

    fun setLong(key: String, value: Long) {
        putLong(key, value)
    }

    fun putInt(key: String, value: Int) {
        prefs.edit(commit = true) {
            putInt(key, value)
        }
    }
    fun setInt(key: String, value: Int) {
        putInt(key, value)
    }

    /**
     * getGoFavorites has to read this back with the same generic map type, or Gson rebuilds the
     * keys and lists as other types.
     */
    fun setGoFavorites(map: HashMap<SportType, ArrayList<GoFavoriteEvent>>) {
        val s = Gson().toJson(map)
        putString(KEY_GO_SPORT_FAVORITE, s)
    }

    fun getGoFavorites(): HashMap<SportType, ArrayList<GoFavoriteEvent>>? {
        val type = object : TypeToken<HashMap<SportType, ArrayList<GoFavoriteEvent>>>() {}.type
        val str =
            prefs.getString(KEY_GO_SPORT_FAVORITE, null) ?: return null
        return Gson().fromJson(str, type)
    }

    /**
     * Each platform's Set<String> is written as a JSON array, and getPinnedBetTypeMap rebuilds it
     * through a TypeToken with the matching type.
     */
    fun setPinnedBetTypeMap(pinnedBetTypeMap: HashMap<SportPlatform, Set<String>>) {
        val s = Gson().toJson(pinnedBetTypeMap)
        putString(KEY_SPORT_PINNED_BET_TYPE, s)
    }

    fun getPinnedBetTypeMap(): HashMap<SportPlatform, Set<String>>? {
        val type = object : TypeToken<HashMap<SportPlatform, Set<String>>>() {}.type
        val str =
            prefs.getString(KEY_SPORT_PINNED_BET_TYPE, null) ?: return null
        return Gson().fromJson(str, type)
    }

    fun setFbFavorite(fbFavorite: FbFavorite) {
        val s = Gson().toJson(fbFavorite)
        putString(KEY_FB_SPORT_FAVORITE, s)
    }

    fun getFbFavorite(): FbFavorite? {
        val str = prefs.getString(KEY_FB_SPORT_FAVORITE, null) ?: return null
        return Gson().fromJson(str, FbFavorite::class.java)
    }

    fun setPandaFavorite(pandaFavorite: PandaFavorite) {
        val s = Gson().toJson(pandaFavorite)
        putString(KEY_OB_SPORT_FAVORITE, s)
    }

    fun getPandaFavorite(): PandaFavorite? {
        val str = prefs.getString(KEY_OB_SPORT_FAVORITE, null) ?: return null
        return Gson().fromJson(str, PandaFavorite::class.java)
    }

    fun setBankCards(bankCards: BankCards) {
        val s = Gson().toJson(bankCards)
        putString(KEY_BANK_CARDS, s)
    }

    /**
     * There is no early return here: a missing key passes null to Gson, whose fromJson returns
     * null for a null string, so the result is still null.
     */
    fun getBankCards(): BankCards? {
        val str = prefs.getString(KEY_BANK_CARDS, null)
        return Gson().fromJson(str, BankCards::class.java)
    }

    fun setBankAreas(areaList: List<Area>) {
        val s = Gson().toJson(areaList)
        putString(KEY_BANK_AREAS, s)
    }

    fun getBankAreas(): List<Area>? {
        val type = object : TypeToken<List<Area>>() {}.type
        val s = prefs.getString(KEY_BANK_AREAS, null) ?: return null
        return Gson().fromJson(s, type)
    }

    fun setWalletAddresses(walletAddresses: WalletAddresses) {
        val s = Gson().toJson(walletAddresses)
        putString(KEY_WALLET_ADDRESSES, s)
    }

    fun getWalletAddresses(): WalletAddresses? {
        val type = object : TypeToken<WalletAddresses>() { }.type
        val str = prefs.getString(KEY_WALLET_ADDRESSES, null) ?: return null
        return Gson().fromJson(str, type)
    }

    /**
     * Accepts null, because Gson turns a null object into the JSON text null and that text is
     * stored; getOssData then reads it back as null.
     */
    fun setOssData(data: OssData?) {
        val s = Gson().toJson(data)
        putString(KEY_OSS_DATA, s)
    }

    /**
     * Same as getBankCards: there is no early return, and an absent key yields null from Gson.
     */
    fun getOssData(): OssData? {
        val str = prefs.getString(KEY_OSS_DATA, null)
        return Gson().fromJson(str, OssData::class.java)
    }

    fun setLocale(supportedLocale: SupportedLocale) {
        val s = Gson().toJson(supportedLocale)
        putString(KEY_LOCALE_SETTING, s)
    }

    /**
     * With nothing saved, returns SupportedLocale.fromAppLang applied to the device's default
     * language code, and does not store that fallback.
     */
    fun getLocale(): SupportedLocale {
        val str = prefs.getString(KEY_LOCALE_SETTING, null) ?: return SupportedLocale.fromAppLang(Locale.getDefault().language)
        return Gson().fromJson(str, SupportedLocale::class.java)
    }

    /**
     * Clears all preferences, then writes back the saved credentials, app settings
     * and the prefixed per-key flags and timestamps. Synchronized: Mine's logout runs one reset on
     * LogoutManager's executor and one on the main thread at once, and a reset that read the file
     * while the other had cleared it would clear it again after the other restored it (the OSS
     * data lost, so the next login's hub had no address).
     */
    @Synchronized
    fun resetPreservingSettings() {
        // The editor is obtained before any read but used only for the clear below. Every value to
        // keep is first copied into locals because the clear wipes it.
        val editor = prefs.edit()

        // getString defaults to an empty string, so a missing username or password becomes "" and
        // the isNullOrEmpty checks below skip restoring it.
        val username = getString(KEY_USERNAME)
        val password = getString(KEY_PASSWORD)

        val extraTimestamps: MutableMap<String, Long> = mutableMapOf()

        val favoriteList = getString(KEY_FAVORITE_LIST)
        // Both launch flags default to true when missing and are always written back, so after a
        // reset an empty file holds true for each.
        val firstTimeLaunchApp = getBoolean(KEY_FIRST_TIME_LAUNCH_APP, true)
        val ossData = getOssData()
        val hasDepositMap = getHasDepositMap()
        val hasWithdrawMap = getHasWithdrawMap()
        val autoRegisterPassword = getString(KEY_AUTO_REGISTER_PASSWORD)
        val referralCode = getString(KEY_REFERRAL_CODE)
        val firstTimeLaunchH5Game = getBoolean(KEY_FIRST_TIME_LAUNCH_H5_GAME, true)
        val localeSetting = getLocale()
        val hasShownChangeAccountSet: MutableMap<String, Boolean> = mutableMapOf()

        // Prefixed keys are found by scanning every entry, and an entry is kept only when its
        // value has the expected type. For example, KEY_SHOW_SUPERVISOR_CARD_TIMESTAMP7 holding a
        // Long of 500 is kept, while the same key holding an Int would be lost in the clear.
        for ((key, value) in prefs.all) {
            if (key.startsWith(TIMESTAMP_TO_SHOW_SUPERVISOR_CARD_PREFIX) && value is Long) {
                extraTimestamps[key] = value
            }
            if (key.startsWith(HAS_SHOWN_CHANGE_ACCOUNT_PREFIX) && value is Boolean) {
                 hasShownChangeAccountSet[key] = value
            }
        }


        // Anything not captured above is gone after this commit, including the login, user info,
        // extra info, rebate list, sport favorites, pinned bet types, bank cards, bank areas and
        // wallet addresses.
        editor.clear().commit()
        // Each restore below is its own synchronous commit through the setters, not one batched
        // edit.
        if (!username.isNullOrEmpty()) {
            setString(KEY_USERNAME, username)
        }
        if (!password.isNullOrEmpty()) {
            setString(KEY_PASSWORD, password)
        }

        for ((key, value) in extraTimestamps) {
            setLong(key, value)
        }

        if (!favoriteList.isNullOrEmpty()) {
            setString(KEY_FAVORITE_LIST, favoriteList)
        }

        // OSS data is restored only when it read back as non-null, so a stored JSON null is not
        // written again.
        if (ossData != null) {
            setOssData(ossData)
        }

        setBoolean(KEY_FIRST_TIME_LAUNCH_APP, firstTimeLaunchApp)

        if (hasDepositMap != null) {
            setHasDepositMap(hasDepositMap)
        }

        if (hasWithdrawMap != null) {
            setHasWithdrawMap(hasWithdrawMap)
        }

        if (!autoRegisterPassword.isNullOrEmpty()) {
            setString(KEY_AUTO_REGISTER_PASSWORD, autoRegisterPassword)
        }

        if (!referralCode.isNullOrEmpty()) {
            setString(KEY_REFERRAL_CODE, referralCode)
        }

        setBoolean(KEY_FIRST_TIME_LAUNCH_H5_GAME, firstTimeLaunchH5Game)

        // The locale is always written, so a fallback computed by getLocale becomes a stored value
        // after the reset.
        setLocale(localeSetting)

        for ((key, value) in hasShownChangeAccountSet) {
            setBoolean(key, value)
        }

    }

    /**
     * The private keys are used only inside this class. The public keys and the two prefixes can
     * be used by other code through the generic getters and setters, and resetPreservingSettings
     * matches the prefixes with startsWith.
     */
    companion object {
        // Keys for user data
        private const val KEY_USER_INFO = "key_user_info"
        private const val KEY_LOGIN = "key_login"
        private const val KEY_MY_EXTRA_INFO = "key_my_extra_info"
        private const val KEY_FAVORITE_LIST = "KEY_FAVORITE_LIST"
        private const val KEY_GO_SPORT_FAVORITE = "KEY_GO_SPORT_FAVORITE"
        private const val KEY_SPORT_PINNED_BET_TYPE = "KEY_SPORT_PINNED_BET_TYPE"
        private const val KEY_FB_SPORT_FAVORITE = "KEY_FB_SPORT_FAVORITE"
        private const val KEY_OB_SPORT_FAVORITE = "KEY_OB_SPORT_FAVORITE"

        // Keys for login
        const val KEY_USERNAME = "key_username"
        const val KEY_PASSWORD = "key_password"
        const val KEY_REFERRAL_CODE = "KEY_REFERRAL_CODE"
        const val KEY_AUTO_REGISTER_PASSWORD = "KEY_AUTO_REGISTER_PASSWORD"

        // Keys for APP data
        const val KEY_OSS_DATA = "KEY_OSS_DATA"
        const val KEY_WALLET_ADDRESSES = "KEY_WALLET_ADDRESSES"
        const val KEY_BANK_CARDS = "KEY_BANK_CARDS"
        const val KEY_BANK_AREAS = "KEY_BANK_AREAS"
        const val KEY_FIRST_TIME_LAUNCH_APP = "KEY_FIRST_TIME_LAUNCH_APP"
        const val KEY_LOCALE_SETTING = "KEY_LOCALE_SETTING"

        // Keys for deposit and withdraw
        const val KEY_HAS_DEPOSIT = "KEY_HAS_DEPOSIT"
        const val KEY_HAS_FAST_CARD_V2_WITHDRAW = "KEY_HAS_FAST_CARD_V2_WITHDRAW"

        const val TIMESTAMP_TO_SHOW_SUPERVISOR_CARD_PREFIX = "KEY_SHOW_SUPERVISOR_CARD_TIMESTAMP"

        const val KEY_REBATE_LIST = "KEY_REBATE_LIST"

        const val KEY_FIRST_TIME_LAUNCH_H5_GAME = "KEY_FIRST_TIME_LAUNCH_H5_GAME"

        const val HAS_SHOWN_CHANGE_ACCOUNT_PREFIX = "KEY_HAS_SHOWN_CHANGE_ACCOUNT"
    }
}

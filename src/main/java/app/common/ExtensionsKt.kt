/*
 * Shared Kotlin extension helpers for the app. They cover string checks and money/amount
 * formatting, odds-type conversion, timestamp handling, view-tag lookups and copying of odds
 * events. The saveXxxSportParams functions all go through saveUrlParams to store URL query values
 * in a SharedPreferencesManager. setTagInt and setTagString write the view tags that
 * findTaggedItem, indexOfTaggedItem and findTaggedValue read back later. The helpers that read
 * resource strings go through AppBootstrap.context, so that context must be set before they are
 * called.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import app.bulletin.BulletinAnnouncement
import config.FeatureToggle
import app.odds.SportPlatformViewModel
import app.res.ResourceIds
import com.google.gson.Gson
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.ShareOrderBetInfo
import com.yh.dbj.bean.ShareOrderBetParameterInfos
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.OddsType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10

/**
 * "{}" and "{a}" match; a lone "{" does not, because it must also end with "}".
 */
fun String.isBracketed(): Boolean = this.startsWith("{") && this.endsWith("}")

fun String.isNotBracketed(): Boolean = !isBracketed()

/**
 * Reads its keyword from resources on every call, so this needs AppBootstrap.context to be set.
 */
fun String.containsResourceText(): Boolean = this.contains(AppBootstrap.context.getString(ResourceIds.keywordMatchText))

/**
 * Accepts both the spaced and unspaced spelling; the match is case-sensitive.
 */
fun String.isFiba3x3(): Boolean = this.contains("FIBA 3x3") || this.contains("FIBA3x3")

/**
 * With two or more events only the second one (index 1) is checked; with exactly one, that event
 * is checked; an empty list gives false.
 */
fun List<Event>.hasBasketballEvent(): Boolean {
    if (isEmpty()) return false

    return if (size > 1) {
        this[1].isBasketball
    } else {
        this[0].isBasketball
    }
}

/**
 * Follows the same index rule as hasBasketballEvent: index 1 when there are at least two events,
 * otherwise index 0.
 */
fun List<Event>.hasSoccerEvent(): Boolean {
    if (isEmpty()) return false

    return if (size > 1) {
        this[1].isSoccer
    } else {
        this[0].isSoccer
    }
}

/**
 * Keeps two characters at each end: "abcdef" gives "ab***ef" and "abc" gives "ab***". Strings of
 * length 0 or 1 give "". For a 4-character string all the characters are still shown, around the
 * stars.
 */
fun String.maskMiddle(): String {
    val length = this.length
    return when {
        length >= 4 -> this.substring(0, 2) + "***" + this.substring(length - 2, length)

        length >= 2 -> this.substring(0, 2) + "***"

        else -> ""
    }
}

fun String.isFifa(): Boolean = this.contains("FIFA")

/**
 * Each text change is sent with trySend, which does not suspend, so a value can be dropped if the
 * collector falls behind and the buffer is full.
 */
fun EditText.onTextChangedFlow(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s)
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher so the EditText
    // no longer holds it.
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * "12.34" gives "12"; a string without a dot is returned unchanged.
 */
fun String.trimAfterDot(): String {
    val dotIndex = this.indexOf('.')
    return if (dotIndex != -1) this.substring(0, dotIndex) else this
}

/**
 * A trailing dot is removed only when the string has more than one dot: "1.2." gives "1.2", while
 * "1." is left as it is.
 */
fun String.collapseExtraDots(): String {
    val dotCount = this.count { it == '.' }
    return if (dotCount > 1) this.removeSuffix(".") else this
}

fun String.removeBrackets(): String = this.replace("[\\[\\]]".toRegex(), "")

/**
 * Allows an optional leading "+" and an optional fraction. "+3.5" matches, but "-1", ".5" and "3."
 * do not.
 */
fun String.isNumeric(): Boolean = this.matches("^(\\+)?\\d+(\\.\\d+)?$".toRegex())

/**
 * The empty string also matches, because of the "*".
 */
fun String.isDigitsOnly(): Boolean = this.matches("^[0-9]*$".toRegex())

fun String.saveUrlParams(
    store: SharedPreferencesManager,
    tokenKey: String,
    memberCodeKey: String,
    domainKey: String
) {
    // Removing "/#" moves a hash-routed query into the real query part, so that getQueryParameter
    // can find it.
    val uri = Uri.parse(this.replace("/#", ""))
    val token = uri.getQueryParameter("token")
    val nickname = uri.getQueryParameter("nickname")
    val apiSrc = uri.getQueryParameter("apiSrc")
    // Each value is written only when present. A missing parameter leaves the earlier stored value
    // in place, and nickname is stored under the member-code key.
    token?.let { store.setString(tokenKey, it) }
    nickname?.let { store.setString(memberCodeKey, it) }
    apiSrc?.let { store.setString(domainKey, it) }
}

/**
 * Each platform variant passes its own fixed key names to saveUrlParams, so the three platforms
 * never overwrite each other's values.
 */
fun String.saveFbSportParams(sharedPreferencesManager: SharedPreferencesManager) {
    saveUrlParams(
        sharedPreferencesManager,
        "KEY_FB_SPORT_TOKEN",
        "KEY_FB_SPORT_MEMBER_CODE",
        "KEY_FB_SPORT_DOMAIN"
    )
}

fun String.saveGoSportParams(sharedPreferencesManager: SharedPreferencesManager) {
    saveUrlParams(
        sharedPreferencesManager,
        "KEY_GO_SPORT_TOKEN",
        "KEY_GO_SPORT_MEMBER_CODE",
        "KEY_GO_SPORT_DOMAIN"
    )
}

fun String.saveObSportParams(sharedPreferencesManager: SharedPreferencesManager) {
    saveUrlParams(
        sharedPreferencesManager,
        "KEY_OB_SPORT_TOKEN",
        "KEY_OB_SPORT_MEMBER_CODE",
        "KEY_OB_SPORT_DOMAIN"
    )
}

/**
 * Pairs with findTaggedItem and indexOfTaggedItem, which compare this Int tag with item hash
 * codes.
 */
fun View.setTagInt(value: Int) {
    this.tag = value
}

/**
 * Pairs with findTaggedValue, which uses this String tag as a map key.
 */
fun View.setTagString(str: String) {
    this.tag = str
}

fun EditText.setTextAndCursorEnd(text: String) {
    this.setText(text)
    // Reads back the new text length so that the cursor sits after the last character.
    setSelection(this.text.length)
}

/**
 * Parses as a double and then truncates, so "12.9" gives 12 and "1e3" gives 1000; text that cannot
 * be parsed gives the default.
 */
fun String.parseLongOrDefault(defaultIntValue: Long): Long =
    this.toDoubleOrNull()?.toLong() ?: defaultIntValue

/**
 * If the first name is empty, the second is returned even when it is empty too.
 */
fun Pair<String, String>.joinNonEmpty(): String {
    val (name1, name2) = this
    return when {
        name1.isNotEmpty() && name2.isNotEmpty() -> "$name1 $name2"
        name1.isEmpty() -> name2
        else -> name1
    }
}

/**
 * Commas are stripped and the value is floored to two decimals. With a dot, the integer part is
 * grouped and at most two of the typed fraction digits are appended: "1,234.567" gives "1,234.56".
 * Without a dot, "1234567" gives "1,234,567".
 */
fun String.formatAmount(): String {
    val decimalFormat: DecimalFormat =
        DecimalFormat("#,###", DecimalFormatSymbols(Locale.CHINA))
    val doubleFormat: NumberFormat =
        DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.CHINA))
    try {
        if (this.isNotEmpty()) {
            // A trailing dot is returned untouched, so that a user can still type decimals.
            if (this.endsWith(".")) return this
            val amountDouble: Double =
                BigDecimal(this.replace(",", "")).setScale(
                    2,
                    RoundingMode.FLOOR
                ).toDouble()
            var decimalPointStr = ""
            if (this.contains(".")) {
                val decimalPointStr1 = this.split(".")[1].run {
                    if (length == 1) substring(0, 1) else substring(0, 2)
                }
                decimalPointStr = ".$decimalPointStr1"
            }
            return if (this.contains(".")) decimalFormat.format(amountDouble.toInt()) + decimalPointStr else "" + doubleFormat.format(
                amountDouble
            )
        }
    } catch (e: Exception) {
        // On a parse failure the stack trace is printed and the input string is returned as it
        // was.
        e.printStackTrace()
    }
    return this
}

fun String.clampToLimit(limitValue: Double, coinType: UserInfo.Companion.CoinType): String {
    var value = this
    // Empty input, or input ending in "." or ".0", is treated as still being typed and is returned
    // unchanged.
    if (!value.endsWith(".") && !value.endsWith(".0") && value.isNotEmpty()) {
        val valueBigDecimal = BigDecimal(value.replace(",", ""))
            .setScale(
                2, RoundingMode.FLOOR
            )
        val valueDouble = valueBigDecimal.toDouble()
        // For limit 500.0 and input "650", the integer parts give 650 >= 500. The candidate then
        // becomes "500", and "500" is returned unless it exceeds GameParams.scaleY.
        val areaInt = isIntegerPartReached(limitValue, valueDouble)
        val realValueStr = if (areaInt) {
            BigDecimal(limitValue).toPlainString().split(".")[0]
        } else {
            BigDecimal(valueDouble).toPlainString()
        }
        val realValueDouble = realValueStr.toDouble()
        val max = GameParams.scaleY
        // Exceeding GameParams.scaleY wins over the limit, and the result is its text with the
        // fraction removed.
        if (realValueDouble > max) {
            return max.toString().trimAfterDot()
        } else if (areaInt) {
            value = BigDecimal.valueOf(limitValue).stripTrailingZeros().toPlainString()
        }
    }
    return value
}

/**
 * Only the truncated integer parts are compared, so value 500.7 against max 500.9 already counts
 * as reached.
 */
fun isIntegerPartReached(maxValue: Double, value: Double): Boolean = value.toInt() >= maxValue.toInt()

/**
 * Any exception from Gson, such as malformed JSON, gives null instead of throwing.
 */
fun String.parseShareOrderBetInfo(): ShareOrderBetInfo? {
    return try {
        Gson().fromJson(this, ShareOrderBetInfo::class.java)
    } catch (e: Exception) {
        null
    }
}

fun String.parseShareOrderBetParameterInfos(): ShareOrderBetParameterInfos? {
    return try {
        Gson().fromJson(this, ShareOrderBetParameterInfos::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * 7 gives "07"; values with three or more digits are not cut.
 */
fun Int.formatTwoDigits(): String = String.format("%02d", this)

fun Long.formatDate(format: String): String {
    val date = Date(this)
    // Builds a new formatter on each call and uses the default locale and time zone; the receiver
    // is in milliseconds.
    return SimpleDateFormat(format, Locale.getDefault()).format(date)
}

/**
 * The unit is chosen by digit count: 10 digits are treated as seconds and multiplied by 1000, 13
 * digits are kept as milliseconds. Any other length, including any negative value, gives null.
 */
fun Long.normalizeTimestampMillis(): Long? {
    return when (this.toString().length) {
        10 -> this * 1000
        13 -> this

        else -> null
    }
}

/**
 * For a GoEventImp, the goEvent is copied through its copy() call. The market, league, team,
 * block, odd and player collections are passed on as the same references, so they stay shared with
 * the original.
 */
fun EventOddsInfo.copyWithGoEvent(): EventOddsInfo {
    if (event is GoEventImp) {
        val copiedEventImp = GoEventImp(
            (event as GoEventImp).goEvent.copy(),
            (event as GoEventImp).goMarketList,
            (event as GoEventImp).leagues,
            (event as GoEventImp).teams,
            (event as GoEventImp).goBlockList,
            (event as GoEventImp).goOddMap,
            (event as GoEventImp).goPlayerMap
        )
        copiedEventImp.originalEvent = (event as GoEventImp).originalEvent
        copiedEventImp.id = event.id
        copiedEventImp.sportType = event.sportType
        copiedEventImp.league = event.league
        copiedEventImp.matchGroup = event.matchGroup
        copiedEventImp.eventDate = event.eventDate
        copiedEventImp.gameTime = event.gameTime
        copiedEventImp.sportPeriodType = event.sportPeriodType
        copiedEventImp.homeTeamId = event.homeTeamId
        copiedEventImp.homeTeamName = event.homeTeamName
        copiedEventImp.homeTeamScore = event.homeTeamScore
        copiedEventImp.awayTeamId = event.awayTeamId
        copiedEventImp.awayTeamName = event.awayTeamName
        copiedEventImp.awayTeamScore = event.awayTeamScore
        copiedEventImp.totalMarketCount = event.totalMarketCount
        copiedEventImp.isKickOff = event.isKickOff
        copiedEventImp.subScoreGroup = event.subScoreGroup
        copiedEventImp.setGameScore = event.setGameScore
        copiedEventImp.sportPlatform = event.sportPlatform
        copiedEventImp.logoUrl = event.logoUrl
        copiedEventImp.isSoccerPk = event.isSoccerPk
        // The outer copy() would still point at the old event, so the new event is set on it
        // afterwards.
        val copiedInfo = copy()
        copiedInfo.event = copiedEventImp
        return copiedInfo
    } else {
        // For other event types only the outer object is copied, and the event instance stays
        // shared.
        return copy()
    }
}

/**
 * Meant for positive numbers: 9 gives 1, 10 gives 2 and 100 gives 3.
 */
fun Int.digitCount(): Int = (log10(this.toDouble()).toInt() + 1)

/**
 * 10.remainderFlag(3) gives 1 and 9.remainderFlag(3) gives 0; a zero divisor throws
 * ArithmeticException.
 */
fun Int.remainderFlag(value: Int): Int = if (this % value == 0) 0 else 1

fun dpToPx(context: Context, dpValue: Float): Int {
    // The pixel value is truncated, so 1.5dp at density 2.625 gives 3.9375, which becomes 3.
    return applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dpValue).toInt()
}

fun applyDimension(context: Context, unit: Int, size: Float): Float =
    TypedValue.applyDimension(unit, size, context.resources.displayMetrics)

/**
 * Items matching no filter are dropped, and with no filters the result is empty.
 */
fun List<BulletinAnnouncement.BulletinItem>.filterByKeywords(vararg filters: String): List<BulletinAnnouncement.BulletinItem> {
    val result = mutableListOf<BulletinAnnouncement.BulletinItem>()

    this.forEach { item ->
        // A filter containing "!" drops items whose text contains the rest of the filter
        for (filter in filters.sorted()) {
            if (filter.contains("!")) {
                val keyword = filter.replaceFirst("!", "")
                if (item.text.contains(keyword)) {
                    break
                }
            } else if (item.text.contains(filter)) {
                result.add(item)
                break
            }
        }
    }

    return result
}

@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String {
    // Returns the device's ANDROID_ID from Settings.Secure.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Only id 1 maps to HK; every other value maps to EU, and oddsTypeFlag reverses this mapping.
 */
fun Int.oddsTypeFromId(): OddsType =
    if (this == 1) OddsType.HK else OddsType.EU

fun OddsType.oddsTypeFlag(): Int = if (this == OddsType.HK) 1 else 0

fun OddsType.convertOdds(otherShareOrderBetInfo: ShareOrderBetInfo): Double =
    if (this == otherShareOrderBetInfo.oddsType.oddsTypeFromId()) {
        otherShareOrderBetInfo.oddsDouble
    } else {
        when (this) {
            OddsType.HK -> otherShareOrderBetInfo.oddsDouble - 1
            else -> otherShareOrderBetInfo.oddsDouble + 1
        }
    }

/**
 * Codes 0 to 4 have their own strings, and any other code gets the fallback string.
 */
fun Int.getStatusText(): String = when (this) {
    0 -> AppBootstrap.context.getString(ResourceIds.statusCodeZero)
    1 -> AppBootstrap.context.getString(ResourceIds.statusCodeOne)
    2 -> AppBootstrap.context.getString(ResourceIds.statusCodeTwo)
    3 -> AppBootstrap.context.getString(ResourceIds.statusCodeThree)
    4 -> AppBootstrap.context.getString(ResourceIds.statusCodeFour)

    else -> AppBootstrap.context.getString(ResourceIds.statusCodeOther)
}

fun <T> View.findTaggedItem(currentList: List<T>): T? {
    if (this.tag !is Int) return null
    // An item matches when its hashCode equals the Int tag, and a null item counts as hash 0. The
    // first match wins if several items share a hash.
    return currentList.firstOrNull { item ->
        val itemHash = item?.hashCode() ?: 0
        val tagInt = (this.tag as? Int)
        tagInt == itemHash
    }
}

fun <T> View.indexOfTaggedItem(currentList: List<T>): Int {
    if (this.tag !is Int) return -1
    // Same matching as findTaggedItem, but it returns the position, and -1 when nothing matches or
    // the tag is not an Int.
    return currentList.indexOfFirst { item ->
        val itemHash = item?.hashCode() ?: 0
        val tagInt = (this.tag as? Int)
        tagInt == itemHash
    }
}

fun <T> View.findTaggedValue(currentMap: Map<String, T>): T? {
    // Gives null when the tag is not a String or the key is missing.
    return (this.tag as? String)?.let { tag ->
        currentMap[tag]
    }
}

val SportPlatform.platformId: Int
    get() = when (this) {
        SportPlatform.FB -> 33
        SportPlatform.GO -> Game.PLATFORM_ID_GO
        SportPlatform.PANDA -> 39
    }

fun SportPlatformViewModel.getReserveOdds(reserveOdds: Double): Double =
    FeatureToggle.convertOdds(getOddsType(), OddsType.EU, reserveOdds)

fun EventOddsInfo.getSelectionDesc(): String {
    val descFrontString = selection.descFront.trim()
    val descEndString = selection.descEnd?.trim() ?: ""
    // "Over" with "2.5" gives "Over 2.5". A null end part still leaves a trailing space after the
    // front part.
    return when {
        descFrontString.isEmpty() -> descEndString
        else -> {
            "$descFrontString $descEndString"
        }
    }
}

fun EventOddsInfo.getSelectionText(): String {
    val oddText = this.selection.onlyBetDisplay
    return when {
        // When onlyBetDisplay is non-empty it is put in front of the selection description,
        // separated by a space.
        oddText.isEmpty() -> getSelectionDesc()
        else -> {
            "$oddText ${getSelectionDesc()}"
        }
    }
}

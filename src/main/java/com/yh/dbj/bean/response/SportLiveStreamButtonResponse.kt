package com.yh.dbj.bean.response

import androidx.annotation.Keep

/**
 * The answer to the live-stream button query. The home page only asks whether one came back: a
 * non-null answer shows the stream button, so no field is read from it.
 */
@Keep
class SportLiveStreamButtonResponse

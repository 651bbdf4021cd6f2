package app.common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A message for ToastHelper.showToast: the text and the kind of result it reports, which picks the
 * toast's text colour, icon and background. The factories in MessageTextFactory make an error
 * message unless their name says success.
 */
data class ErrorMessage(
    val message: String?,
    val style: ResultKind = ResultKind.ERROR
) {

    /**
     * The look of each kind of result. The app ships no art of its own for these, so the
     * framework's colours and icons stand in.
     */
    enum class ResultKind(
        @ColorRes val textColorRes: Int,
        @DrawableRes val iconRes: Int,
        @DrawableRes val backgroundRes: Int
    ) {
        SUCCESS(
            android.R.color.holo_green_light,
            android.R.drawable.ic_dialog_info,
            android.R.drawable.dialog_frame
        ),
        ERROR(
            android.R.color.holo_red_light,
            android.R.drawable.ic_dialog_alert,
            android.R.drawable.dialog_frame
        )
    }

    companion object MessageTextFactory {

        /** The factory itself, for callers that reach it as ErrorMessage.textFactory. */
        val textFactory: MessageTextFactory
            get() = this

        fun error(message: String?): ErrorMessage = ErrorMessage(message, ResultKind.ERROR)

        fun success(message: String?): ErrorMessage = ErrorMessage(message, ResultKind.SUCCESS)

        fun errorText(message: String?): ErrorMessage = error(message)

        fun fromErrorText(message: String?): ErrorMessage = error(message)

        fun toMessageErrorString(message: String?): ErrorMessage = error(message)

        fun fromSuccess(message: String?): ErrorMessage = success(message)

        fun fromSuccessText(message: String?): ErrorMessage = success(message)

        fun toMessageSuccessString(message: String?): ErrorMessage = success(message)

        fun fromText(message: String?): ErrorMessage = error(message)

        fun create(message: String?): ErrorMessage = error(message)

        fun createMessage(message: String?): ErrorMessage = error(message)

        fun ofText(message: String?): ErrorMessage = error(message)

        fun ofMessage(message: String?): ErrorMessage = error(message)

        fun of(message: String?): ErrorMessage = error(message)

        fun ofNullable(message: String?): ErrorMessage = error(message)

        fun fromString(message: String?): ErrorMessage = error(message)

        fun fromMessage(message: String?): ErrorMessage = error(message)

        fun fromRes(message: String?): ErrorMessage = error(message)

        fun from(message: String?): ErrorMessage = error(message)

        fun convert(message: String?): ErrorMessage = error(message)

        fun localize(message: String?): ErrorMessage = error(message)

        fun msgText(message: String?): ErrorMessage = error(message)

        fun plainText(message: String?): ErrorMessage = error(message)
    }
}

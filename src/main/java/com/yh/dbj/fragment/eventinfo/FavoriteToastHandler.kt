/*
 * Shows a toast after a favorite add or remove finishes, then resets the pending favorite type to
 * None.
 */
package com.yh.dbj.fragment.eventinfo

import android.content.Context
import app.binding.MainDrawerBinding
import app.common.ErrorMessage
import app.common.ToastHelper
import res.StringResources
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType

class FavoriteToastHandler(
    private val binding: MainDrawerBinding,
    private val data: FavoriteEventsData
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        showFavoriteToast(success)
    }

    private fun showFavoriteToast(success: Boolean) {
        val context: Context = binding.root.context
        // A toast is shown only for a successful add or a successful remove; every other combination
        // stays silent.
        val message = when {
            success && data.favoriteType == FavoriteType.Add -> context.getString(StringResources.favoriteAdded)
            success && data.favoriteType == FavoriteType.Remove -> context.getString(StringResources.favoriteRemoved)
            else -> null
        }
        // The type is reset whether or not a toast is shown, so a later callback for the same data
        // stays silent until a new type is set; for example, success false with Add clears the
        // type and shows no toast.
        data.favoriteType = FavoriteType.None
        if (message != null) {
            ToastHelper.showToast(context, ErrorMessage.fromText(message))
        }
    }
}

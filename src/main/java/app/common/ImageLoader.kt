/*
 * Loads logo images into ImageViews. A missing URL shows the logo placeholder directly; otherwise
 * Glide loads it and failures are logged with their URL.
 */
package app.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.common.Logger

object ImageLoader {
    fun ImageView.setLogoResource(imgSrc:Int) {
        this.setImageResource(imgSrc)
    }

    fun loadLogo(imageView: ImageView, imgUrl: String?) {
        // Null and empty URLs skip Glide and set the placeholder resource directly.
        if(imgUrl.isNullOrEmpty()){
            imageView.setImageResource(DrawableIds.logoPlaceholder)
        }else{
            // The same drawable serves as the placeholder while loading and as the error image.
            val placeHolder = ContextCompat.getDrawable(imageView.context, DrawableIds.logoPlaceholder)
            Glide.with(imageView.context)
                .load(imgUrl)
                .placeholder(placeHolder)
                .error(placeHolder)
                .addListener(LogoLoadListener(imgUrl))
                .into(imageView)
        }
    }

    private class LogoLoadListener(private val url: String) :
        RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            Logger.error("[mLeagueLogoImageView] Glide Exception ! Load Failed! Logo Uri: $url")

            // Returning false lets Glide go on to show the error drawable; the listener only logs.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves display of the loaded drawable to Glide.
            return false
        }
    }
}

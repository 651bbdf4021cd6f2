package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapResource;

import gif.GifDrawable;

import load.Options;

import engine.ProviderComponent;

import pool.BitmapPool;

/**
 * Routes a drawable to the bitmap or GIF byte transcoder by its runtime type; any other drawable
 * type yields null.
 */
public final class DrawableBytesTranscoder
        implements RefreshListener<Drawable, byte[]> {
    public final BitmapPool pool;
    public final RefreshListener<Bitmap, byte[]> bitmapTranscoder;
    public final RefreshListener<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool pool,
                                   RefreshListener<Bitmap, byte[]> bitmapTranscoder,
                                   RefreshListener<GifDrawable, byte[]> gifTranscoder) {
        this.pool = pool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public ProviderComponent<byte[]> transcode(ProviderComponent<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped with the pool so that the bitmap transcoder's recycle call can
            // hand it back to that pool.
            ProviderComponent<Bitmap> bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), pool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The resource is reused as-is because the instanceof check proves its content is a
            // GifDrawable.
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        } else {
            // We can only handle BitmapDrawables and GifDrawables.
            return null;
        }
    }

    /**
     * Casts through the raw type, since a direct generic cast between these two parameterizations
     * will not compile. Callers must have checked the content type first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ProviderComponent<GifDrawable> asGifResource(ProviderComponent<Drawable> toConvert) {
        return (ProviderComponent<GifDrawable>) (ProviderComponent) toConvert;
    }
}

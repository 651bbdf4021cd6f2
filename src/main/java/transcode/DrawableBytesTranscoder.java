/*
 * Glide transcoder that encodes a Drawable to bytes by dispatching on its runtime type: a
 * BitmapDrawable goes to the supplied bitmap-to-bytes transcoder, a GifDrawable to the supplied
 * GIF-to-bytes transcoder, and anything else yields null. The output format therefore depends
 * entirely on the two delegates the caller passes in, and the pool is used only on the bitmap
 * path.
 */
package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder
        implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Handed to BitmapResource.obtain when a BitmapDrawable's bitmap is wrapped as a resource for
     * the bitmap delegate.
     */
    public final BitmapPool pool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool pool,
                                   ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.pool = pool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();

        // The drawable's bitmap is rewrapped as a Bitmap resource because the bitmap delegate
        // takes a Resource of Bitmap, not of Drawable.
        if (drawable instanceof BitmapDrawable) {
            Resource<Bitmap> bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), pool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The same resource object is reused, retyped by asGifResource; the instanceof test
            // just above is what makes that retyping correct.
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        } else {
            // We can only handle BitmapDrawables and GifDrawables.
            return null;
        }
    }

    /**
     * Unchecked cast through the raw type with no runtime check, so callers must first confirm the
     * drawable really is a GifDrawable.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Resource<GifDrawable> asGifResource(Resource<Drawable> toConvert) {
        return (Resource<GifDrawable>) (Resource) toConvert;
    }
}

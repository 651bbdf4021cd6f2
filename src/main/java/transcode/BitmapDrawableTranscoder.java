/*
 * Glide transcoder that turns a Bitmap resource into a BitmapDrawable resource bound to the given
 * Resources, using LazyBitmapDrawableResource to build the drawable.
 */
package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class BitmapDrawableTranscoder
        implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    /**
     * A null Resources fails here, at construction, rather than later when a drawable is
     * requested.
     */
    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        // Returns a wrapper over toTranscode; unlike BitmapBytesTranscoder, the source resource is
        // not recycled here.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}

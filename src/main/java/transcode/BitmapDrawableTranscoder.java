package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import util.ResourceUtils;

import load.Options;

import engine.ProviderComponent;

import bitmap.BitmapDrawableResources;

/**
 * Wraps a bitmap resource as a BitmapDrawable resource without copying pixels, bound to the given
 * Resources.
 */
public class BitmapDrawableTranscoder
        implements RefreshListener<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // Null is rejected here so a missing Resources fails at construction rather than at
        // transcode time.
        this.resources = ResourceUtils.checkNotNull(resources);
    }

    @Override
    public ProviderComponent<BitmapDrawable> transcode(ProviderComponent<Bitmap> toTranscode, Options options) {
        return BitmapDrawableResources.obtain(resources, toTranscode);
    }
}

/*
 * Glide transcoder that turns a decoded Bitmap into an encoded byte array by compressing it with
 * one fixed format and quality, then releases the source bitmap resource.
 */
package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder
        implements ResourceTranscoder<Bitmap, byte[]> {
    /**
     * Passed straight to Bitmap.compress, which takes 0 to 100 and ignores it for lossless formats
     * such as PNG.
     */
    public final int quality;
    public final Bitmap.CompressFormat format;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        format = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(format, quality, os);
        // Recycled only after compress has finished reading the bitmap; the caller must not use
        // toTranscode once this returns.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}

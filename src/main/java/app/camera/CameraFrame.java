/*
 * Wraps one camera preview buffer with the rotation, crop, scale and mirroring needed to feed a
 * ZXing decoder and to map its result points back. toLuminanceSource rotates the raw bytes, then
 * crops and scales them. mapPoint undoes that scale and crop offset on a found point, so both must
 * see the same cropRect and scale. toBitmap builds a JPEG-backed preview image from its own crop
 * and scale arguments rather than those fields.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.RawImageData;

import java.io.ByteArrayOutputStream;

/**
 * Camera frame to be processed by the barcode detector.
 */
public class CameraFrame {

    public RawImageData source;
    public Rect cropRect;
    public int rotation;
    public int format;
    public int scale = 1;
    public boolean mirrored;

    public CameraFrame(byte[] source, int width, int height, int format, int rotation) {
        this.source = new RawImageData(source, width, height);
        this.rotation = rotation;
        this.format = format;

        // Only the width*height luminance plane is checked, so a 640x480 frame needs at least
        // 307200 bytes.
        if (width * height > source.length) {
            throw new IllegalArgumentException(
                    "Image data does not match the resolution. "
                            + width + "x" + height + " > " + source.length);
        }
    }

    public PlanarYUVLuminanceSource toLuminanceSource() {
        // Rotation happens before cropping, so cropRect is read in rotated coordinates.
        RawImageData data = source.rotateCameraPreview(rotation).cropAndScale(cropRect, scale);
        return new PlanarYUVLuminanceSource(data.getData(), data.getWidth(), data.getHeight(),
                0, 0, data.getWidth(), data.getHeight(), false);
    }

    public Bitmap toBitmap(Rect cropRect, int scale) {
        if (cropRect == null) {
            cropRect = new Rect(0, 0, source.getWidth(), source.getHeight());
        } else if (isRotated90()) {
            cropRect = new Rect(
                    cropRect.top, cropRect.left,
                    cropRect.bottom, cropRect.right);
        }
        YuvImage yuv = new YuvImage(source.getData(), format,
                source.getWidth(), source.getHeight(), null);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuv.compressToJpeg(cropRect, 90, baos);
        byte[] jpegData = baos.toByteArray();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The decoder subsamples by this factor, so a scale of 2 halves each side of the bitmap.
        opts.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, opts);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }

        return bitmap;
    }

    public boolean isRotated90() {
        // True for 90 and 270 degrees, false for 0 and 180.
        return (rotation % 180 != 0);
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public ResultPoint mapPoint(ResultPoint point) {
        // cropRect must be set first or this throws. With scale 2 and left 100, x 30 maps to 160.
        float x = (point.getX() * scale) + cropRect.left;
        float y = (point.getY() * scale) + cropRect.top;
        if (mirrored) {
            x = source.getWidth() - x;
        }

        return new ResultPoint(x, y);
    }
}

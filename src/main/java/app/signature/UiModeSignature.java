package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key made of the app version key plus the night-mode bits of the UI mode, so keys for light
 * and dark configurations differ.
 */
public final class UiModeSignature implements Key {
  public final int uiMode;
  public final Key key;

  public UiModeSignature(int uiMode, Key key) {
    this.uiMode = uiMode;
    this.key = key;
  }

  public static Key create(Context context) {
    Key key = AppVersionSignature.getSignature(context);
    // Masking keeps only the night bits, so other UI mode bits don't change the key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

    return new UiModeSignature(uiMode, key);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest)
  {
    key.updateDiskCacheKey(messageDigest);
    // The version key goes in first, then the mode as four big-endian bytes, giving a fixed order
    // in the digest.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    boolean result = false;
    if (o instanceof UiModeSignature) {
      UiModeSignature other = (UiModeSignature) o;
      result = uiMode == other.uiMode && key.equals(other.key);
    }
    return result;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, uiMode);
  }
}

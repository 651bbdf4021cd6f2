package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A key that adds nothing to the digest.
 */
public final class EmptySignature implements Key {

  /**
   * Stateless, so one shared instance serves every caller, and the digest is left unchanged.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  /** Returns the shared instance. */
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Empty
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}

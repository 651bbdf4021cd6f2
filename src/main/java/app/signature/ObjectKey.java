package app.signature;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A {@link Key} that uses an underlying Object in its {@link #updateDiskCacheKey(java.security.MessageDigest)} method. */
public final class ObjectKey implements Key {
  public final Object value;

  public ObjectKey(Object value) {
    // The value must not be null; equals, hashCode and the digest all dereference it.
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The digest uses the toString() text, while equals uses equals(). Unequal values with the
    // same text share a disk key.
    messageDigest.update(value.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + value + '}';
  }
}

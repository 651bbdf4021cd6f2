package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A signature that uses the app version from the app's package info.
 */
public final class AppVersionSignature {
  /**
   * Keyed by package name and never cleared, so each package keeps one signature for the life of
   * the process.
   */
  public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

  public static PackageInfo findPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /* flags */);

    } catch (PackageManager.NameNotFoundException e) {
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
    }
    // Null when the package can't be resolved; the error is only logged.
    return null;
  }

  /**
   * Returns the cached key for the given application, built from <code>String.valueOf(
   * android.content.pm.PackageInfo.versionCode)</code>. If the package info can't be resolved, a
   * random UUID is used instead.
   */
  public static Key getSignature(Context context) {
    String packageName = context.getPackageName();
    Key result = signatureCache.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // Two threads can both miss the cache. putIfAbsent keeps the first key stored, and the later
      // thread returns that key instead of its own.
      Key alreadyInCache = signatureCache.putIfAbsent(packageName, result);
      if (alreadyInCache != null) {
        result = alreadyInCache;
      }
    }
    return result;
  }

  public static String getVersionString(PackageInfo info) {
    // Without package info a random UUID is used. It is cached per process, so disk entries
    // written under it won't match after a restart.
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  public static Key createSignature(Context context) {
    PackageInfo info = findPackageInfo(context);
    String version = getVersionString(info);
    return new ObjectKey(version);
  }
}

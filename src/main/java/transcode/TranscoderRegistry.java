/*
 * Holds transcoders registered by source and target class and looks them up. A lookup first
 * returns the identity UnitTranscoder when the source already is the target type, then scans
 * entries in registration order and takes the first whose source accepts the data class and whose
 * target fits the requested class. The lookup and register methods synchronize on the registry
 * instance, so registration and lookup can run on different threads.
 */
package transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    /**
     * Order matters: when several entries match, getTranscoder returns the earliest registered
     * one.
     */
    public final List<Entry<?, ?>> transcoders = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> dataClass,
                                                                   Class<R> transcodeClass) {
        //noinspection unchecked
        if (transcodeClass.isAssignableFrom(dataClass)) {
            // Example: a Bitmap to Object request returns the unit transcoder without scanning,
            // since Object is assignable from Bitmap.
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        for (Entry<?, ?> entry : transcoders) {
            if (entry.matches(dataClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        // Reached only when no entry matches; unlike getTranscodeClasses, which returns an empty
        // list, this throws IllegalArgumentException.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to"
                + " " + transcodeClass);
    }

    /**
     * Collects the distinct target classes of every matching entry; gives a one-element list with
     * transcodeClass in the identity case and an empty list when nothing matches.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass, Class<R> transcodeClass) {
        List<Class<R>> classes = new ArrayList<>();
        //noinspection unchecked
        if (transcodeClass.isAssignableFrom(dataClass)) {
            classes.add(transcodeClass);
            return classes;
        }
        for (Entry<?, ?> entry : transcoders) {
            // The contains test drops repeats, so two Bitmap to byte[] registrations yield a
            // single byte[] entry.
            if (entry.matches(dataClass, transcodeClass) && !classes.contains(entry.transcodeClass)) {
                classes.add((Class<R>) entry.transcodeClass);
            }
        }
        return classes;
    }

    /**
     * Appends only, so a later registration for the same class pair never takes precedence over an
     * earlier one in getTranscoder.
     */
    public synchronized <Z, R> void register(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new Entry<>(dataClass, transcodeClass, transcoder));
    }

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * The source test widens and the target test narrows: an entry from Drawable to byte[]
         * matches a request from BitmapDrawable to byte[], and an entry to BitmapDrawable matches
         * a request for Drawable.
         */
        @SuppressWarnings("unchecked")
        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.transcodeClass);
        }
    }
}

/*
 * Matcher that rejects every input: matches returns false without using the callback, and its
 * factory ignores both arguments and returns the one shared instance.
 */
package app.filter;

import app.convert.ConverterFactory;

public class NeverMatch<R> implements Matcher<R> {

    public static final NeverMatch<?> INSTANCE = new NeverMatch<>();

    public static final MatcherFactory<?> EMPTY_FACTORY = new NeverMatchFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> MatcherFactory<R> emptyFactory() {
        // Reuses the single shared factory for any R, since neither it nor the matcher depends on
        // R.
        return (MatcherFactory<R>) EMPTY_FACTORY;
    }

    @Override
    public boolean matches(Object o, MatchCallback callback) {
        return false;
    }

    public static class NeverMatchFactory<R> implements MatcherFactory<R> {
        @Override
        public Matcher<R> create(ConverterFactory converterFactory, boolean castValueToConditionType) {
            return (Matcher<R>) INSTANCE;
        }
    }

}

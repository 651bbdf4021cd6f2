/*
 * Builds a Matcher for R from a ConverterFactory and a cast flag.
 */
package app.filter;

import app.convert.ConverterFactory;

public interface MatcherFactory<R> {

    Matcher<R> create(ConverterFactory converterFactory, boolean castValueToConditionType);

}

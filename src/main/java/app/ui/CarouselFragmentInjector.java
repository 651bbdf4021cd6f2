/*
 * One-method contract that accepts a CarouselFragment for an implementer to inject into.
 */
package app.ui;

public interface CarouselFragmentInjector {
    void inject(CarouselFragment carouselFragment);
}

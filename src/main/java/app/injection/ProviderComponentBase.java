package app.injection;

import components.ViewFragmentScope;

import generated.GeneratedComponentMarker;

/**
 * Base type for the view-with-fragment scope. It declares no injectors.
 */
public abstract class ProviderComponentBase implements ViewFragmentScope, GeneratedComponentMarker {
}

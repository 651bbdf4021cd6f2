package app.injection;

import components.RetainedScope;

import generated.GeneratedComponentMarker;

/**
 * Retained-scope base. It collects the marker and manager interfaces under one abstract type.
 */
public abstract class HiltComponentBase implements RetainedScope, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, GeneratedComponentMarker {
}

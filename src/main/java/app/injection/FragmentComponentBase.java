package app.injection;

import appentry.AppEntryPoints;

import dagger.hilt.android.internal.managers.g_2;

import generated.GeneratedComponentMarker;

/**
 * Implements MainAppInjector and the app entry point, so this type injects the application object
 * itself.
 */
public abstract class FragmentComponentBase implements MainAppInjector, AppEntryPoints.AppEntryPoint, dagger.hilt.android.internal.managers.b_2.b_3, g_2.a_2, GeneratedComponentMarker {
}

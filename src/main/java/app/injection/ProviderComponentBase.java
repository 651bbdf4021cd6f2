/*
 * Declares an abstract type as Hilt's ViewWithFragmentComponent, adding no injectors of its own.
 */
package app.injection;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ProviderComponentBase implements ViewWithFragmentComponent, GeneratedComponent {
}

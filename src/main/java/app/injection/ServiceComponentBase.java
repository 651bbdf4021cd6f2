/*
 * Declares an abstract type as Hilt's ServiceComponent that also inherits the methods of
 * ComponentServiceBase.
 */
package app.injection;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import service.ComponentServiceBase;

public abstract class ServiceComponentBase implements ComponentServiceBase, ServiceComponent, GeneratedComponent {
}

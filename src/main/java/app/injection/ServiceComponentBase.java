package app.injection;

import components.ServiceScope;

import generated.GeneratedComponentMarker;

import service.ComponentServiceBase;

/**
 * Service-scope base. Its subclass has to implement ComponentServiceBase.
 */
public abstract class ServiceComponentBase implements ComponentServiceBase, ServiceScope, GeneratedComponentMarker {
}

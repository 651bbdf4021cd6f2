package service;

import com.yh.dbj.belvinor.services.FindMatchHasAnalyzeService;

/**
 * Injects the app's service; the service component (app.injection.ServiceComponentBase)
 * implements it and Hilt_FindMatchHasAnalyzeService calls it.
 */
public interface ComponentServiceBase {
    void inject(FindMatchHasAnalyzeService service);
}

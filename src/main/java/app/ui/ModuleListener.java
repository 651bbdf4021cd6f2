/*
 * Callback taking an InfoSectionBinding; ProfileHiltFragment's inject method passes itself to it.
 */
package app.ui;

public interface ModuleListener {
    void onModuleReady(InfoSectionBinding receiver);
}

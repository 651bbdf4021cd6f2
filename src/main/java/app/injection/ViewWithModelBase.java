package app.injection;

import components.ViewModelScope;

import entrypoints.ModelEntryPoints;

import generated.GeneratedComponentMarker;

/**
 * View-model-scope base. It exposes the model entry point for retrieval.
 */
public abstract class ViewWithModelBase implements ViewModelScope, ModelEntryPoints.ModelEntryPoint, GeneratedComponentMarker {
}

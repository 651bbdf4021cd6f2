/*
 * Declares an abstract type as Hilt's ViewComponent, gathering the view injectors from the ui and
 * widget packages. A concrete subclass implements their methods.
 */
package app.injection;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import ui.FloatingViewInjector;
import ui.MarqueeViewInjector;
import ui.RefreshViewInjector;
import ui.ScoreViewInjector;
import ui.TabBarViewInjector;

import widget.WidgetInjector;

public abstract class ViewComponentBase implements MarqueeViewInjector, FloatingViewInjector, TabBarViewInjector, RefreshViewInjector, ScoreViewInjector, WidgetInjector, ViewComponent, GeneratedComponent {
}

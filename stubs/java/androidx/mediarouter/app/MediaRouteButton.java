// Stand-in for androidx.mediarouter (served only by Google's Maven, which is not reachable here):
// the cast button is a plain view; there are no media routes to pick here.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

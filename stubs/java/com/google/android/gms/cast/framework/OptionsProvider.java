// Stand-in for Google Cast (play-services-cast-framework, served only by Google's Maven, which is
// not reachable here): what an app's Cast options class implements.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}

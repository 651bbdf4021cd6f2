// Stand-in for Google Cast (served only by Google's Maven, which is not reachable here): the type
// of the extra session providers an OptionsProvider may add; the app adds none.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}

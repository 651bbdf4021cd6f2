// Stand-in for ExoPlayer 2 (served only by Google's Maven, which is not reachable here): only the
// failure an HTTP stream source reports.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource {
    class HttpDataSourceException extends IOException {
        public HttpDataSourceException(String message) {
            super(message);
        }
    }
}

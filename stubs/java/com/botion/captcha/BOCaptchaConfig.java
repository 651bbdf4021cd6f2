// Stand-in for the Botion captcha SDK (a vendor AAR that no registry reachable here serves):
// the settings a BOCaptchaClient is started with. It only keeps them; nothing is sent anywhere.
package com.botion.captcha;

import java.util.Map;

public class BOCaptchaConfig {
    final boolean debug;
    final Map<String, Object> params;
    final String language;
    final String[] apiServers;
    final String[] staticServers;

    private BOCaptchaConfig(Builder builder) {
        debug = builder.debug;
        params = builder.params;
        language = builder.language;
        apiServers = builder.apiServers;
        staticServers = builder.staticServers;
    }

    public static class Builder {
        private boolean debug;
        private Map<String, Object> params;
        private String language;
        private String[] apiServers;
        private String[] staticServers;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setApiServers(String[] apiServers) {
            this.apiServers = apiServers;
            return this;
        }

        public Builder setStaticServers(String[] staticServers) {
            this.staticServers = staticServers;
            return this;
        }

        public BOCaptchaConfig build() {
            return new BOCaptchaConfig(this);
        }
    }
}

package com.google.android.ump;

import android.content.Context;

/** Stand-in for the consent SDK's debug settings (see UserMessagingPlatform): the stand-in has no debug modes. */
public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        /** Sets the debug geography. */
        public Builder c(int geography) {
            return this;
        }

        /** Adds a test device's hashed id. */
        public Builder a(String hashedId) {
            return this;
        }

        public ConsentDebugSettings b() {
            return new ConsentDebugSettings();
        }
    }
}

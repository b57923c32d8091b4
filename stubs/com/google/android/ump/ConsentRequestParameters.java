package com.google.android.ump;

/** Stand-in for the consent SDK's request parameters (see UserMessagingPlatform). */
public class ConsentRequestParameters {
    public static class Builder {
        /** Sets whether the user is under the age of consent. */
        public Builder c(boolean underAgeOfConsent) {
            return this;
        }

        public Builder b(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters a() {
            return new ConsentRequestParameters();
        }
    }
}

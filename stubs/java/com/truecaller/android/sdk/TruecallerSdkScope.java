// Stand-in for the Truecaller SDK, which no registry here serves: keeps the callback; the look of the
// consent screen is ignored, as that screen never shows.
package com.truecaller.android.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

public class TruecallerSdkScope {
    final ITrueCallback callback;

    private TruecallerSdkScope(ITrueCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        private final ITrueCallback callback;

        public Builder(@NonNull Context context, @NonNull ITrueCallback callback) {
            this.callback = callback;
        }

        /**
         * Ignores its argument, as do the setters below; the real SDK builder keeps these options
         * to style its consent screen.
         */
        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder sdkOptions(int sdkOptions) {
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            return this;
        }

        public Builder loginTextPrefix(int loginTextPrefix) {
            return this;
        }

        public Builder loginTextSuffix(int loginTextSuffix) {
            return this;
        }

        public Builder ctaTextPrefix(int ctaTextPrefix) {
            return this;
        }

        public Builder buttonShapeOptions(int buttonShapeOptions) {
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            return this;
        }

        public Builder termsOfServiceUrl(String termsOfServiceUrl) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(callback);
        }
    }
}

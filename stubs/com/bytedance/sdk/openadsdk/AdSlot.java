// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

// Only the express view size is kept: a rendered banner reports it as its size.
public class AdSlot {
    final float expressViewAcceptedWidth;
    final float expressViewAcceptedHeight;

    private AdSlot(Builder builder) {
        this.expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        this.expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
    }

    public static class Builder {
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;

        /**
         * Setters other than setExpressViewAcceptedSize store nothing in this stub, unlike the
         * SDK's AdSlot, which keeps values such as the code id.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewAcceptedWidth = width;
            this.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}

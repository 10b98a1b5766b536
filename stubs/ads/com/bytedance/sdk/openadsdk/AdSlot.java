// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): an ad request.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    private final String codeId;
    private final int width;
    private final int height;
    private final String rewardName;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.width = builder.width;
        this.height = builder.height;
        this.rewardName = builder.rewardName;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getImgAcceptedWidth() {
        return width;
    }

    public int getImgAcceptedHeight() {
        return height;
    }

    public String getRewardName() {
        return rewardName;
    }

    public static final class Builder {
        private String codeId;
        private int width;
        private int height;
        private String rewardName;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * In this stub the count is ignored and the built slot holds no count. In the real SDK it
         * sets how many ads one request asks for.
         */
        public Builder setAdCount(int count) {
            return this;
        }

        /**
         * In this stub the load type, orientation and mediation slot set here and below are
         * dropped, so an AdSlot carries only the code ID, image size and reward name. The real
         * builder keeps them in the slot.
         */
        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}

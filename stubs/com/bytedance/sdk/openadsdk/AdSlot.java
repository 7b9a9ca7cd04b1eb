// Stand-in for the ad SDK (not served): the parameters of one ad request.
package com.bytedance.sdk.openadsdk;

/**
 * Unlike the ad SDK's AdSlot, which also has getters such as getCodeId and
 * getExpressViewAcceptedHeight, this stub can read back only the reward amount and name, the
 * express width and the ad count; the other values are stored but cannot be read.
 */
public class AdSlot {
    private final String mCodeId;
    private final int mRewardAmount;
    private final String mRewardName;
    private final TTAdLoadType mAdLoadType;
    private final float mExpressViewAcceptedWidth;
    private final float mExpressViewAcceptedHeight;
    private final int mAdCount;
    private final int mImageAcceptedWidth;
    private final int mImageAcceptedHeight;

    private AdSlot(Builder builder) {
        mCodeId = builder.mCodeId;
        mRewardAmount = builder.mRewardAmount;
        mRewardName = builder.mRewardName;
        mAdLoadType = builder.mAdLoadType;
        mExpressViewAcceptedWidth = builder.mExpressViewAcceptedWidth;
        mExpressViewAcceptedHeight = builder.mExpressViewAcceptedHeight;
        mAdCount = builder.mAdCount;
        mImageAcceptedWidth = builder.mImageAcceptedWidth;
        mImageAcceptedHeight = builder.mImageAcceptedHeight;
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }

    public String getRewardName() {
        return mRewardName;
    }

    public float getExpressViewAcceptedWidth() {
        return mExpressViewAcceptedWidth;
    }

    public int getAdCount() {
        return mAdCount;
    }

    public static class Builder {
        private String mCodeId;
        private int mRewardAmount;
        private String mRewardName;
        private TTAdLoadType mAdLoadType = TTAdLoadType.LOAD;
        private float mExpressViewAcceptedWidth;
        private float mExpressViewAcceptedHeight;
        private int mAdCount = 1;
        private int mImageAcceptedWidth;
        private int mImageAcceptedHeight;

        public Builder setCodeId(String codeId) {
            mCodeId = codeId;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            mRewardName = rewardName;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            mAdLoadType = adLoadType;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mExpressViewAcceptedWidth = width;
            mExpressViewAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mAdCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mImageAcceptedWidth = width;
            mImageAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}

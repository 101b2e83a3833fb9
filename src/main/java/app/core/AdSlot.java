/*
 * Ad request settings: AdSlotBuilder starts from its own defaults, takes values through chained
 * setters, clamps the ad count, and build() copies every builder field into a fresh AdSlot whose
 * getters hand them back. Fields on both classes are public, so values can be changed after build
 * or set directly where the builder has no setter. An AdSlot made with its own constructor skips
 * the builder defaults: ad count 0, zero image size, deep link off, null user ID and null load
 * type, keeping only orientation 2 and auto-play on.
 */
package app.core;

import com.byazt.os.ClassInfo;

@ClassInfo(codes = {0, 89, 90, 91, 700})
public class AdSlot {
    public String mCodeId;
    public int mImgAcceptedWidth;
    public int mImgAcceptedHeight;
    public float mExpressViewAcceptedWidth;
    public float mExpressViewAcceptedHeight;
    public int mAdCount;
    public boolean mSupportDeepLink;
    public boolean mSupportRenderControl;
    public boolean mSupportIconStyle;
    public String mMediaExtra;
    public String mUserID;
    // This initial value and mIsAutoPlay's match the builder defaults but only matter for slots
    // made with new AdSlot(), since build() overwrites both.
    public int mOrientation = 2;
    public int mNativeAdType;
    // Holds the same array object given to setAcceptedSizes, so later changes to that array show
    // through here and through getAcceptedSizes.
    public int[] mAcceptedSize;
    public boolean mIsAutoPlay = true;
    public String mPrimeRit;
    public int mAdloadSeq;
    public String mAdId;
    public String mCreativeId;
    public String mExt;
    public int mSlotType;
    public String mExtraData;
    public String mUserData;
    public AdTemplate mAdTemplate;
    public String slotId;
    public int sourceType;
    public AdLoadType mAdLoadType;

    public AdSlot() {
    }

    /**
     * @return PrimeRit，未设置时返回空字符串
     */
    public String getPrimeRit() {
        return mPrimeRit == null ? "" : mPrimeRit;
    }

    @Deprecated
    public int getNativeAdType() {
        return this.mNativeAdType;
    }

    /**
     * 获取代码位ID
     */
    public String getCodeId() {
        return mCodeId;
    }

    /**
     * 广告位宽度
     */
    public float getExpressWidth() {
        return mExpressViewAcceptedWidth;
    }

    // Between 1 and 20 for slots from build(), because setAdCount clamps and the builder starts at
    // 1; 0 for a slot made with new AdSlot() unless the field is assigned.
    public int getAdCount() {
        return mAdCount;
    }

    public int getSlotType() {
        return mSlotType;
    }

    public boolean isAutoPlay() {
        return mIsAutoPlay;
    }

    public String getExt() {
        return mExt;
    }

    public int[] getAcceptedSizes() {
        return mAcceptedSize;
    }

    public String getCreativeId() {
        return mCreativeId;
    }

    public int getAdLoadSeq() {
        return this.mAdloadSeq;
    }

    // "defaultUser" for a built slot unless setUserId replaced it, which may be with null.
    public String getUserId() {
        return this.mUserID;
    }

    public String getMediaExtra() {
        return this.mMediaExtra;
    }

    public AdTemplate getAdTemplate() {
        return mAdTemplate;
    }

    public AdLoadType getAdLoadType() {
        return mAdLoadType;
    }

    public float getExpressHeight() {
        return this.mExpressViewAcceptedHeight;
    }

    public int getImgWidth() {
        return this.mImgAcceptedWidth;
    }

    public boolean isSupportRenderControl() {
        return mSupportRenderControl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getImgHeight() {
        return this.mImgAcceptedHeight;
    }

    public String getAdId() {
        return mAdId;
    }

    @Override
    public String toString() {
        // Covers most fields but leaves out the accepted sizes, slot type, extra data, template,
        // slotId and sourceType, so log lines built from it will not show those.
        return "AdSlot{" +
                "mCodeId='" + mCodeId + '\'' +
                ", mImgAcceptedWidth=" + mImgAcceptedWidth +
                ", mImgAcceptedHeight=" + mImgAcceptedHeight +
                ", mExpressViewAcceptedWidth=" + mExpressViewAcceptedWidth +
                ", mExpressViewAcceptedHeight=" + mExpressViewAcceptedHeight +
                ", mAdCount=" + mAdCount +
                ", mSupportDeepLink=" + mSupportDeepLink +
                ", mSupportRenderControl=" + mSupportRenderControl +
                ", mSupportIconStyle=" + mSupportIconStyle +
                ", mMediaExtra='" + mMediaExtra + '\'' +
                ", mUserID='" + mUserID + '\'' +
                ", mOrientation=" + mOrientation +
                ", mNativeAdType=" + mNativeAdType +
                ", mIsAutoPlay=" + mIsAutoPlay +
                ", mPrimeRit" + mPrimeRit +
                ", mAdloadSeq" + mAdloadSeq +
                ", mAdId" + mAdId +
                ", mCreativeId" + mCreativeId +
                ", mExt" + mExt +
                ", mUserData" + mUserData +
                ", mAdLoadType" + mAdLoadType +
                '}';
    }

    // Null unless setExtraData got a non-null value or the field was assigned directly.
    public String getExtraData() {
        return mExtraData;
    }

    public int getOrientation() {
        return this.mOrientation;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isSupportIconStyle() {
        return this.mSupportIconStyle;
    }

    public boolean isSupportDeepLink() {
        return mSupportDeepLink;
    }

    public String getUserData() {
        return mUserData;
    }

    // Reusable: each build() returns a new AdSlot from the current values, and later setter calls
    // leave earlier slots unchanged except through the shared acceptedSizes array.
    @ClassInfo(codes = {0, 89, 90, 91, 928})
    public static class AdSlotBuilder {
        public String codeId;
        // Used unless setImgSize is called; no setter checks sizes for zero or negative values.
        public int imgWidth = 640;
        public int imgHeight = 320;
        public float expressWidth;
        public float expressHeight;
        public boolean supportDeepLink = true;
        public boolean supportRenderControl = false;
        public int adCount = 1;
        public boolean supportIconStyle = false;
        public String mediaExtra;
        // setUserId replaces this even with null, so a null user ID can reach the slot.
        public String userId = "defaultUser";
        public int orientation = 2;
        // nativeAdType, supportIconStyle and creativeId have no setter in this builder; they
        // change only by assigning these public fields.
        public int nativeAdType;
        public int[] acceptedSizes;
        public boolean autoPlay = true;
        public String primeRit;
        public int adLoadSeq;
        public String adId;
        public String creativeId;
        public String ext;
        public int slotType;
        public String extraData;
        public String userData;
        public AdTemplate adTemplate;
        public String slotId;
        public int sourceType;
        // setAdLoadType accepts null, and build() passes it through unchanged.
        public AdLoadType adLoadType = AdLoadType.UNKNOWN;

        public AdSlotBuilder() {
        }

        public AdSlotBuilder setImgSize(int imgWidth, int imgHeight) {
            this.imgWidth = imgWidth;
            this.imgHeight = imgHeight;

            return this;
        }

        public AdSlotBuilder setAdCount(int count) {
            // Clamps to 1..20: 0 or -3 become 1, 25 becomes 20, 7 stays 7.
            if (count <= 0) {
                count = 1;
            }

            this.adCount = count > 20 ? 20 : count;

            return this;
        }

        public AdSlotBuilder setAdTemplate(AdTemplate template) {
            this.adTemplate = template;
            return this;
        }

        public AdSlotBuilder setSlotType(int slotType) {
            this.slotType = slotType;
            return this;
        }

        // Both stay 0 when this is never called.
        public AdSlotBuilder setExpressSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;


            return this;
        }

        public AdSlotBuilder setAdLoadType(AdLoadType type) {
            this.adLoadType = type;
            return this;
        }

        public AdSlotBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlotBuilder setPrimeRit(String primeRit) {
            this.primeRit = primeRit;
            return this;
        }

        public AdSlotBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public AdSlotBuilder setExtraData(String data) {
            // A null argument keeps the earlier value, so this setter cannot clear extraData back
            // to null.
            if (data == null) {
                return this;
            }

            this.extraData = data;
            return this;
        }

        public AdSlotBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AdSlotBuilder setUserData(String data) {
            this.userData = data;
            return this;
        }

        public AdSlotBuilder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;
            return this;
        }

        public AdSlotBuilder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public AdSlotBuilder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public AdSlotBuilder setCodeId(String id) {
            this.codeId = id;
            return this;
        }

        // Only turns the flag on; turning it off again needs a direct assignment to the field.
        public AdSlotBuilder setSupportRenderControl() {
            this.supportRenderControl = true;
            return this;
        }

        public AdSlotBuilder setMediaExtra(String extra) {
            this.mediaExtra = extra;
            return this;
        }

        public AdSlotBuilder setSlotId(String id) {
            this.slotId = id;
            return this;
        }

        public AdSlotBuilder setSourceType(int type) {
            this.sourceType = type;
            return this;
        }

        /**
         * 设置加载序列号。
         *
         * @param adLoadSeq 序列号
         */
        public AdSlotBuilder setAdLoadSeq(int adLoadSeq) {
            this.adLoadSeq = adLoadSeq;
            return this;
        }

        // Calling with no arguments stores an empty array rather than null; passing an int[]
        // stores that caller's array itself.
        public AdSlotBuilder setAcceptedSizes(int... sizes) {
            this.acceptedSizes = sizes;
            return this;
        }

        // Copies every builder field one by one; a field added to both classes must also be copied
        // here or built slots keep the AdSlot default.
        public AdSlot build() {
            AdSlot slot = new AdSlot();
            slot.mCodeId = this.codeId;
            slot.mAdCount = this.adCount;
            slot.mSupportDeepLink = this.supportDeepLink;
            slot.mSupportRenderControl = this.supportRenderControl;
            slot.mSupportIconStyle = this.supportIconStyle;
            slot.mImgAcceptedWidth = this.imgWidth;
            slot.mImgAcceptedHeight = this.imgHeight;
            slot.mExpressViewAcceptedWidth = this.expressWidth;
            slot.mExpressViewAcceptedHeight = this.expressHeight;
            slot.mMediaExtra = this.mediaExtra;
            slot.mUserID = this.userId;
            slot.mOrientation = this.orientation;
            slot.mNativeAdType = this.nativeAdType;
            slot.mIsAutoPlay = this.autoPlay;
            // Copies the reference, not the array contents.
            slot.mAcceptedSize = this.acceptedSizes;
            slot.mAdloadSeq = this.adLoadSeq;
            slot.mPrimeRit = this.primeRit;
            slot.mAdId = this.adId;
            slot.mCreativeId = this.creativeId;
            slot.mExt = this.ext;
            slot.mSlotType = this.slotType;
            slot.mExtraData = this.extraData;
            slot.mUserData = this.userData;
            slot.mAdLoadType = this.adLoadType;
            slot.slotId = this.slotId;
            slot.sourceType = this.sourceType;
            slot.mAdTemplate = this.adTemplate;

            return slot;
        }
    }
}

package com.yalantis.ucrop;

import android.content.Intent;

/**
 * Stands for uCrop's UCropFragment (uCrop 2.2.3 and later; the served com.yalantis:ucrop:2.2.0
 * has none): only its result holder, the result code and data a crop screen hands back.
 */
public class UCropFragment {

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}

/*
 * Holds one enter and one exit animation resource id, and offers a factory for the picture
 * library's default enter/exit pair.
 */
package app.core;

import androidx.annotation.AnimRes;

import com.luck.picture.lib.R;

public class AnimPair {
    @AnimRes
    public int enterAnim;
    @AnimRes
    public int exitAnim;
    @AnimRes
    public int enterAnimRes;
    @AnimRes
    public int exitAnimRes;

    /**
     * Each id is stored twice, in the plain field and in the Res field, so both start equal and
     * can be reassigned separately afterwards.
     */
    public AnimPair(@AnimRes int enterAnim, @AnimRes int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.enterAnimRes = enterAnim;
        this.exitAnimRes = exitAnim;
    }

    /**
     * Creates a default animation pair, using default enter and exit animations.
     */
    public static AnimPair createDefault() {
        return new AnimPair(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
    }
}

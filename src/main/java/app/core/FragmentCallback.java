/*
 * Callback contract that hands a Fragment and an integer index to an implementer.
 */
package app.core;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {

    public void accept(Fragment fragment, int index);

}

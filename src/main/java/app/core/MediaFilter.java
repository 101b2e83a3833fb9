/*
 * A predicate that decides whether one LocalMedia item passes, where true means it is accepted.
 */
package app.core;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaFilter {
    boolean accept(LocalMedia media);
}

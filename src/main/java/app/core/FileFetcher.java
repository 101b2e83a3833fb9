/*
 * Wraps a File in a Glide SimpleResource so the file can be handed around as a resource.
 */
package app.core;

import java.io.File;
import com.bumptech.glide.load.resource.SimpleResource;

public class FileFetcher extends SimpleResource<File> {

    public FileFetcher(File data) {
        super(data);
    }

}

package app.core;

import java.io.File;

/**
 * FileLoader typed to File sources. It adds no behaviour of its own.
 */
public class FileFetcher extends FileLoader<File> {

    public FileFetcher(File data) {
        super(data);
    }

}

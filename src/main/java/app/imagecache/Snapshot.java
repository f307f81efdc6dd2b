/*
 * Closeable handle on a cached entry that exposes a DataSource to read from and an Editor.
 */
package app.imagecache;

import java.io.Closeable;

import fileio.DataSource;

public abstract class Snapshot implements Closeable {

    public static abstract class Editor {
    }

    public abstract Editor getEditor();

    public abstract DataSource getSource();
}

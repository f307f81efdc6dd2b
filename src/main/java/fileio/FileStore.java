/*
 * Opens a readable DataSource for a FilePath.
 */
package fileio;

/** Opens sources for paths; SYSTEM is the local file system. */
public interface FileStore {
    SystemFileStore SYSTEM = new SystemFileStore();

    DataSource openSource(FilePath path);
}

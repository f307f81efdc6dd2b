// Stand-in for ExoPlayer's ExtractorInput.
package androidx.media3.extractor;

import androidx.media3.datasource.DataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * media3's ExtractorInput extends DataReader and declares IOException on these methods; this stub
 * names only three IOException subclasses.
 */
public interface ExtractorInput {
    long getLength();

    long getPeekPosition();

    /** Read position. */
    long getPosition();

    int read(byte[] target, int offset, int length) throws DataSourceException, EOFException, InterruptedIOException;

    int skip(int length) throws DataSourceException, EOFException, InterruptedIOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws DataSourceException, EOFException, InterruptedIOException;

    int peek(byte[] target, int offset, int length) throws DataSourceException, EOFException, InterruptedIOException;

    /** Resets the peek position to the read position. */
    void resetPeekPosition();

    void advancePeekPosition(int length) throws DataSourceException, EOFException, InterruptedIOException;

    boolean skipFully(int length, boolean allowEndOfInput) throws DataSourceException, EOFException, InterruptedIOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws DataSourceException, EOFException, InterruptedIOException;

    void peekFully(byte[] target, int offset, int length) throws DataSourceException, EOFException, InterruptedIOException;

    void skipFully(int length) throws DataSourceException, EOFException, InterruptedIOException;

    void readFully(byte[] target, int offset, int length) throws DataSourceException, EOFException, InterruptedIOException;
}

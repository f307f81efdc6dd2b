// Stand-in for ExoPlayer's ExtractorInput.
package y1;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface p {
    /** Length of the input. */
    long a();

    /** Peek position. */
    long n();

    /** Read position. */
    long q();

    int b(byte[] target, int offset, int length) throws j1.p, EOFException, InterruptedIOException;

    int c(int length) throws j1.p, EOFException, InterruptedIOException;

    boolean e(byte[] target, int offset, int length, boolean allowEndOfInput) throws j1.p, EOFException, InterruptedIOException;

    int f(byte[] target, int offset, int length) throws j1.p, EOFException, InterruptedIOException;

    /** Resets the peek position to the read position. */
    void h();

    /** Advances the peek position. */
    void i(int length) throws j1.p, EOFException, InterruptedIOException;

    /** Skips fully. */
    boolean k(int length, boolean allowEndOfInput) throws j1.p, EOFException, InterruptedIOException;

    /** Reads fully. */
    boolean m(byte[] target, int offset, int length, boolean allowEndOfInput) throws j1.p, EOFException, InterruptedIOException;

    /** Peeks fully. */
    void o(byte[] target, int offset, int length) throws j1.p, EOFException, InterruptedIOException;

    /** Skips fully. */
    void p(int length) throws j1.p, EOFException, InterruptedIOException;

    void readFully(byte[] target, int offset, int length) throws j1.p, EOFException, InterruptedIOException;
}

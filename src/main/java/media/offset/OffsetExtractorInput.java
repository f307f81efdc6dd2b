/*
 * Wraps another ExtractorInput so that its length, read position and peek position are reported
 * relative to a fixed byte offset, while every read, peek and skip goes to the wrapped input
 * unchanged. Only the reported numbers are shifted, so the wrapped input holds all state and both
 * views advance together. For example, with offset 1000 and the wrapped input at 1500,
 * getPosition() returns 500; after reading 20 bytes the wrapped input is at 1520 and this returns
 * 520.
 */
package media.offset;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.InterruptedIOException;

/** 带偏移的{@link ExtractorInput}实现。 */
public final class OffsetExtractorInput implements ExtractorInput {

  public final ExtractorInput input;
  /**
   * Subtracted from every position and length the wrapped input reports; the bytes themselves are
   * never shifted.
   */
  public final long offset;

  /**
   * The check is given input.getPosition() >= offset, so getPosition() here starts out
   * non-negative when it holds.
   */
  public OffsetExtractorInput(ExtractorInput input, long offset) {
    this.input = input;
    // Checked before the offset is stored, so an offset beyond the wrapped input's current
    // position throws IllegalArgumentException and no instance is made.
    Assertions.checkArgument(input.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public final long getLength() {
    // For example, a wrapped length of 5000 with offset 1000 reports 4000, the bytes from the
    // offset to the end.
    return input.getLength() - offset;
  }

  @Override
  public final long getPeekPosition() {
    // The peek position can run ahead of the read position, so this may exceed getPosition(); both
    // use the same subtraction.
    return input.getPeekPosition() - offset;
  }

  @Override
  public final long getPosition() {
    return input.getPosition() - offset;
  }

  @Override
  public final int read(byte[] target, int offset, int length) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    // Here offset is the parameter, an index into target that hides the field; the field plays no
    // part in byte access, so data lands exactly where the wrapped input puts it.
    return input.read(target, offset, length);
  }

  @Override
  public final int skip(int length) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    // getPosition() follows the skip because it is derived from the wrapped input on every call,
    // not stored.
    return input.skip(length);
  }

  @Override
  public final boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    return input.peekFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public final int peek(byte[] target, int offset, int length) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    return input.peek(target, offset, length);
  }

  @Override
  public final void resetPeekPosition() {
    // Afterwards getPeekPosition() equals getPosition() again, since both come from the wrapped
    // input.
    input.resetPeekPosition();
  }

  @Override
  public final void advancePeekPosition(int length) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    input.advancePeekPosition(length);
  }

  @Override
  public final boolean skipFully(int length, boolean allowEndOfInput) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    return input.skipFully(length, allowEndOfInput);
  }

  @Override
  public final boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    return input.readFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public final void peekFully(byte[] target, int offset, int length) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    input.peekFully(target, offset, length);
  }

  @Override
  public final void skipFully(int length) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    input.skipFully(length);
  }

  @Override
  public final void readFully(byte[] target, int offset, int length) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, DataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
    input.readFully(target, offset, length);
  }
}

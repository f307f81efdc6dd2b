/*
 * Wraps an ExtractorOutput so that the seek map it receives reports byte positions moved forward
 * by a fixed offset, while tracks and the end of tracks pass through unchanged. Given the same
 * offset, this undoes the subtraction OffsetExtractorInput applies, so seek positions found
 * relative to that input point back into the wrapped stream.
 */
package media.offset;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;

/** 带偏移的{@link ExtractorOutput}实现。 */
public final class OffsetExtractorOutput implements ExtractorOutput {

  public final long offset;
  public final ExtractorOutput delegate;

  public OffsetExtractorOutput(long offset, ExtractorOutput delegate) {
    this.offset = offset;
    this.delegate = delegate;
  }

  @Override
  public final void endTracks() {
    delegate.endTracks();
  }

  /**
   * Seek points returned to the delegate keep their time, and the offset is added to their
   * position. For example, offset 1000 turns 500 into 1500.
   */
  @Override
  public final void seekMap(SeekMap seekMap) {
    delegate.seekMap(
        new SeekMap() {
          @Override
          public final boolean isSeekable() {
            return seekMap.isSeekable();
          }

          @Override
          public final SeekPoints getSeekPoints(long timeUs) {
            // Times are kept as the wrapped map returns them; only positions change, and both
            // points are rebuilt even when they are the same point.
            SeekPoints result = seekMap.getSeekPoints(timeUs);
            return new SeekPoints(
                new SeekPoint(
                    result.first.timeUs, result.first.position + OffsetExtractorOutput.this.offset),
                new SeekPoint(
                    result.second.timeUs, result.second.position + OffsetExtractorOutput.this.offset));
          }

          @Override
          public final long getDurationUs() {
            return seekMap.getDurationUs();
          }
        });
  }

  @Override
  public final TrackOutput track(int id, int type) {
    return delegate.track(id, type);
  }
}

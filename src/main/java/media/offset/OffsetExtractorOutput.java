package media.offset;

import y1.g0_2;
import y1.h0;
import y1.i0_2;
import y1.q_2;

/** 带偏移的{@link q_2}实现。 */
public final class OffsetExtractorOutput implements q_2 {

  public final long offset;
  public final q_2 delegate;

  public OffsetExtractorOutput(long offset, q_2 delegate) {
    this.offset = offset;
    this.delegate = delegate;
  }

  @Override
  public final void e() {
    delegate.e();
  }

  /**
   * Seek points returned to the delegate keep their first field, and the offset is added to their
   * second. For example, offset 1000 turns 500 into 1500.
   */
  @Override
  public final void l(g0_2 seekMap) {
    delegate.l(
        new g0_2() {
          @Override
          public final boolean e() {
            return seekMap.e();
          }

          @Override
          public final a_2 i(long timeUs) {
            a_2 result = seekMap.i(timeUs);
            return new a_2(
                new h0(result.a.a, result.a.b + OffsetExtractorOutput.this.offset),
                new h0(result.b.a, result.b.b + OffsetExtractorOutput.this.offset));
          }

          // The duration and the seekability flag pass through unchanged.
          @Override
          public final long j() {
            return seekMap.j();
          }
        });
  }

  @Override
  public final i0_2 o(int id, int type) {
    return delegate.o(id, type);
  }
}

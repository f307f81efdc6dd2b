package media.offset;

import j1.n;
import j1.u_2;
import j1.x_2;

import java.io.EOFException;
import java.io.InterruptedIOException;

import y1.p;

/** 带偏移的{@link p}实现。 */
public final class OffsetExtractorInput implements p {

  public final p input;
  public final long offset;

  /**
   * The check is given input.q() >= offset, so q() here starts out non-negative when it holds.
   */
  public OffsetExtractorInput(p input, long offset) {
    this.input = input;
    i1.a_2.a(input.q() >= offset);
    this.offset = offset;
  }

  /**
   * Positions are shifted back by offset. For example, with offset 1024 and a wrapped position of
   * 4096, this returns 3072.
   */
  @Override
  public final long a() {
    return input.a() - offset;
  }

  @Override
  public final long n() {
    return input.n() - offset;
  }

  /**
   * The condition checked in the constructor holds for this value at construction, which keeps it
   * from starting negative.
   */
  @Override
  public final long q() {
    return input.q() - offset;
  }

  /**
   * Reads, skips and peeks go straight to the wrapped input. They advance its real position, and
   * only the reported positions are shifted.
   */
  @Override
  public final int b(byte[] target, int offset, int length) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2, EOFException, InterruptedIOException {
    return input.b(target, offset, length);
  }

  @Override
  public final int c(int length) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    return input.c(length);
  }

  @Override
  public final boolean e(byte[] target, int offset, int length, boolean allowEndOfInput) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    return input.e(target, offset, length, allowEndOfInput);
  }

  @Override
  public final int f(byte[] target, int offset, int length) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    return input.f(target, offset, length);
  }

  @Override
  public final void h() {
    input.h();
  }

  @Override
  public final void i(int length) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    input.i(length);
  }

  @Override
  public final boolean k(int length, boolean allowEndOfInput) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    return input.k(length, allowEndOfInput);
  }

  @Override
  public final boolean m(byte[] target, int offset, int length, boolean allowEndOfInput) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    return input.m(target, offset, length, allowEndOfInput);
  }

  @Override
  public final void o(byte[] target, int offset, int length) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    input.o(target, offset, length);
  }

  @Override
  public final void p(int length) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    input.p(length);
  }

  @Override
  public final void readFully(byte[] target, int offset, int length) throws j1.a_2.a_3, j1.c_2.a_2, n.b_2, j1.p, u_2.a_2, x_2.a_2,  EOFException, InterruptedIOException {
    input.readFully(target, offset, length);
  }
}

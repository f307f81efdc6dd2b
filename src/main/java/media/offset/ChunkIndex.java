package media.offset;

import java.util.List;

/** A sequence of media chunks. */
public final class ChunkIndex {

  public final long durationUs;

  /** An ordered list of media chunks */
  public final List<Chunk> chunks;

  /**
   * The list is stored as given, not copied, so later changes to it show through chunks.
   */
  public ChunkIndex(long durationUs, List<Chunk> chunks) {
    this.durationUs = durationUs;
    this.chunks = chunks;
  }

  /** A media chunk. */
  public static final class Chunk {

    public final String url;

    /** @see #length */
    public final long offset;

    /** Length of the chunk. */
    public final long length;

    public Chunk(String url, long offset, long length) {
      this.url = url;
      this.offset = offset;
      this.length = length;
    }
  }
}

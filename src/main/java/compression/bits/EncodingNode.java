package compression.bits;

/** A node in a linked-list of bits to be emitted when encoding. */
public abstract class EncodingNode {

  /**
   * Has zero width, so writing it emits nothing; every prev chain ends here.
   */
  public static final BitsRun ROOT = new BitsRun(null, 0, 0);

  // Non-null for all non-ROOT nodes.
  public final EncodingNode prev;

  public EncodingNode(EncodingNode prev) {
    this.prev = prev;
  }

  public abstract void write(bitio.BitWriter writer, byte[] data);
}

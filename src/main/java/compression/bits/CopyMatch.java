/*
 * Emits a run of bytes copied from data starting at offset, each written as 8 bits, with length
 * headers before them.
 */
package compression.bits;

/** A run of raw input bytes, preceded by a shift code and a length header. */
public final class CopyMatch extends EncodingNode {

  public final short offset;

  public final short length;

  public CopyMatch(EncodingNode prev, int offset, int length) {
    super(prev);
    this.offset = (short) offset;
    this.length = (short) length;
  }

  @Override
  public final void write(bitio.BitWriter writer, byte[] data) {
    for (int i = 0; i < length; i++) {
      // Headers go before byte 0 and, for runs of 32 to 62 bytes, again before byte 31. For
      // example, length 40 writes counts 31 then 9, and length 100 writes one 16-bit count of 69.
      if (i == 0 || i == 31 && length <= 62) {
        writer.writeBits(31, 5);
        if (length > 62) {
          writer.writeBits(length - 31, 16);
        } else {
          int count = i == 0 ? Math.min(length, 31) : length - 31;
          writer.writeBits(count, 5);
        }
      }
      writer.writeBits(data[offset + i], 8);
    }
  }

  @Override
  public final String toString() {
    return "<" + offset + "::" + (offset + length - 1) + ">";
  }
}

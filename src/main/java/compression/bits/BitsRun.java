/*
 * One fixed-width code in the encoding chain; write passes the value and width to the writer.
 */
package compression.bits;

/** A run of bits with a particular code. */
public final class BitsRun extends EncodingNode {

  public final short value;

  public final short width;

  public BitsRun(EncodingNode prev, int value, int width) {
    super(prev);
    this.value = (short) value;
    this.width = (short) width;
  }

  @Override
  public final void write(bitio.BitWriter writer, byte[] data) {
    writer.writeBits(value, width);
  }

  @Override
  public final String toString() {
    // The marker bit above the masked code keeps leading zeros: value 5 with width 5 gives 100101,
    // which prints as <00101>.
    int binaryWidth = 1 << width;
    int code = value & (binaryWidth - 1);
    return "<" + Integer.toBinaryString(binaryWidth | code).substring(1) + ">";
  }
}

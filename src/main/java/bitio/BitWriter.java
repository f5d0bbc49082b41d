package bitio;

/** Collects written bits in order; toString gives them as a string of 0s and 1s. */
public final class BitWriter {

  private final StringBuilder bits = new StringBuilder();

  /** Appends the low numBits bits of value, most significant first. */
  public final void writeBits(int value, int numBits) {
    for (int i = numBits - 1; i >= 0; i--) {
      bits.append((value >> i) & 1);
    }
  }

  @Override
  public final String toString() {
    return bits.toString();
  }
}

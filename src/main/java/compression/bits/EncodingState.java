package compression.bits;

/** A candidate partial encoded solution. */
public final class EncodingState {

  /**
   * Start state: mode 0, no pending raw bytes, zero bits, rooted at ROOT.
   */
  public static final EncodingState EMPTY = new EncodingState(EncodingNode.ROOT, 0, 0, 0);

  // Linked-list of parents.
  public final EncodingNode node;

  // Current mode index.
  public final int mode;

  // Number of bytes in the pending raw byte run.
  public final int bytes;

  // Total number of bits emitted in parents.
  public final int bits;

  public EncodingState(EncodingNode node, int mode, int bytes, int bits) {
    this.node = node;
    this.mode = mode;
    this.bytes = bytes;
    this.bits = bits;
  }

  /**
   * Adds one raw byte to the pending run, first leaving modes 2 and 4 for mode 0.
   */
  public final EncodingState advance(int windowAdvance) {
    EncodingNode node = this.node;
    int mode = this.mode;
    int bits = this.bits;

    // Modes 2 and 4 switch to mode 0 before raw bytes are added.
    if (mode == 4 || mode == 2) {
      int[] switchSpec = EncodingTables.switchCodes[mode];
      int length = switchSpec[0] >> 16;
      int value = switchSpec[0] & 0xffff;
      node = new BitsRun(node, value, length);
      bits += length;
      mode = 0;
    }

    // Bits for one more byte, including run header bits where the run length needs them.
    int bitCounter;
    // Byte 0 and byte 31 cost 8 bits plus a 10-bit header (code and count). Byte 62 adds 1 bit,
    // because the run then needs one 5+16-bit header instead of two 10-bit headers.
    if ((bytes == 0) || (bytes == 31)) {
      bitCounter = 18;
    } else {
      bitCounter = (bytes == 62) ? 9 : 8;
    }
    EncodingState next = new EncodingState(node, mode, bytes + 1, bits + bitCounter);

    // Close the run once it reaches its maximum length.
    if (next.bytes == 2078) {
      return next.withOffset(windowAdvance + 1);
    } else {
      return next;
    }
  }

  /**
   * offset is the exclusive end of the pending run; e.g. offset 10 with 4 bytes copies input 6 to
   * 9. With no pending bytes this state is returned unchanged.
   */
  public final EncodingState withOffset(int offset) {
    if (bytes == 0) {
      return this;
    } else {
      EncodingNode node = this.node;
      node = new CopyMatch(node, offset - bytes, bytes);
      return new EncodingState(node, mode, 0, bits);
    }
  }

  /**
   * bytes resets to 0, so any pending run is dropped; callers flush it with withOffset first. A
   * switch code is added only when the mode actually changes.
   */
  public final EncodingState changeMode(int newMode, int data) {
    EncodingNode node = this.node;
    int mode = this.mode;
    int bits = this.bits;

    if (newMode != mode) {
      int[] switchSpec = EncodingTables.switchCodes[mode];
      int length = switchSpec[newMode] >> 16;
      int value = switchSpec[newMode] & 0xffff;
      node = new BitsRun(node, value, length);
      bits += length;
    }

    // Add the literal value.
    int valueLength = newMode == 2 ? 4 : 5;
    node = new BitsRun(node, data, valueLength);
    return new EncodingState(node, newMode, 0, bits + valueLength);
  }

  public final EncodingState withDistance(int index, int distance) {
    int mode = this.mode;

    // Add the shift code and the five-bit value.
    int indexWidth = mode == 2 ? 4 : 5;
    // The mode does not change; the index is 4 bits in mode 2 and 5 bits otherwise, and the
    // distance is always 5 bits.
    int indexValue = EncodingTables.shiftCodes[mode][index];
    EncodingNode node = this.node;
    node = new BitsRun(node, indexValue, indexWidth);
    node = new BitsRun(node, distance, 5);
    return new EncodingState(node, mode, 0, bits + indexWidth + 5);
  }

  /**
   * Charges this state for switching into other's mode. It adds 10 header bits when other has
   * pending bytes and this state has none or more. Ties count as cheaper.
   */
  public final boolean costsLessThan(EncodingState other) {
    int bitCost = EncodingTables.switchCodes[mode][other.mode] >> 16;
    bitCost += bits;
    if (other.bytes > 0 && (bytes == 0 || bytes > other.bytes)) {
      bitCost += 10;
    }
    return bitCost <= other.bits;
  }

  @Override
  public final String toString() {
    return String.format("%s bits=%d bytes=%d", EncodingTables.modeNames[mode], bits, bytes);
  }
}

package compression.bits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bitio.BitWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class EncodingStateTest {

  /** Writes the state's nodes from the oldest to the newest, as a caller does. */
  private static String write(EncodingState state, byte[] data) {
    List<EncodingNode> nodes = new ArrayList<>();
    for (EncodingNode node = state.node; node != EncodingNode.ROOT; node = node.prev) {
      nodes.add(node);
    }
    Collections.reverse(nodes);
    BitWriter writer = new BitWriter();
    for (EncodingNode node : nodes) {
      node.write(writer, data);
    }
    return writer.toString();
  }

  @Test
  public void writesModeChangeShiftAndRawBytes() {
    EncodingState state =
        EncodingState.EMPTY.changeMode(1, 5).withDistance(0, 3).advance(0).advance(1).withOffset(2);
    String bits = write(state, "AB".getBytes());
    // UPPER->LOWER 28, literal 5, shift LOWER->UPPER 28, distance 3, escape 31, count 2, 'A', 'B'.
    assertEquals("11100" + "00101" + "11100" + "00011" + "11111" + "00010" + "01000001" + "01000010", bits);
    assertEquals(bits.length(), state.bits);
  }

  @Test
  public void rawRunsLongerThan31And62BytesGetTheirHeaders() {
    byte[] data = new byte[100];
    Arrays.fill(data, (byte) 0xff);
    EncodingState forty = EncodingState.EMPTY;
    EncodingState hundred = EncodingState.EMPTY;
    for (int i = 0; i < 100; i++) {
      if (i < 40) {
        forty = forty.advance(i);
      }
      hundred = hundred.advance(i);
    }
    String ones = "1".repeat(8 * 31);
    String fortyBits = write(forty.withOffset(40), data);
    assertEquals("11111" + "11111" + ones + "11111" + "01001" + "1".repeat(8 * 9), fortyBits);
    assertEquals(fortyBits.length(), forty.bits);
    String hundredBits = write(hundred.withOffset(100), data);
    assertEquals("11111" + "0000000001000101" + "1".repeat(800), hundredBits);
    assertEquals(hundredBits.length(), hundred.bits);
  }

  @Test
  public void comparesCostsWithSwitchAndPendingBytes() {
    EncodingState upper = EncodingState.EMPTY.changeMode(0, 1);
    EncodingState lower = EncodingState.EMPTY.changeMode(1, 1);
    EncodingState pending = EncodingState.EMPTY.advance(0);
    // 5 bits plus the 5-bit switch ties with lower's 10 bits; the other way needs a 9-bit switch.
    assertTrue(upper.costsLessThan(lower));
    assertFalse(lower.costsLessThan(upper));
    // 5 bits and a 10-bit header for the pending run are still fewer than the run's 18.
    assertTrue(upper.costsLessThan(pending));
    assertFalse(pending.costsLessThan(upper));
    List<EncodingState> states = new ArrayList<>(Arrays.asList(pending, lower, upper));
    states.sort(new BitCostComparator());
    assertEquals(Arrays.asList(upper, lower, pending), states);
  }
}

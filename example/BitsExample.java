import bitio.BitWriter;
import compression.bits.BitCostComparator;
import compression.bits.EncodingNode;
import compression.bits.EncodingState;

import java.util.ArrayDeque;
import java.util.Deque;

/** Builds a few encoding states, keeps the cheapest and prints its bits. */
public class BitsExample {
  public static void main(String[] args) {
    byte[] data = "hi!".getBytes();
    // "hi" as LOWER mode letters (h = 9, i = 10), or as two raw bytes; then "!" as a raw byte.
    EncodingState lower = EncodingState.EMPTY.changeMode(1, 9).changeMode(1, 10);
    EncodingState raw = EncodingState.EMPTY.advance(0).advance(1).withOffset(2);
    EncodingState best = new BitCostComparator().compare(lower, raw) <= 0 ? lower : raw;
    best = best.advance(2).withOffset(3);
    Deque<EncodingNode> nodes = new ArrayDeque<>();
    for (EncodingNode node = best.node; node != EncodingNode.ROOT; node = node.prev) {
      nodes.push(node);
    }
    BitWriter writer = new BitWriter();
    for (EncodingNode node : nodes) {
      node.write(writer, data);
    }
    System.out.println(best + ": " + writer);
  }
}

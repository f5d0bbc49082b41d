package compression.bits;

import java.util.Comparator;

/** Compares two encoding states by their bit costs. */
public final class BitCostComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    EncodingState s1 = (EncodingState) o1;
    EncodingState s2 = (EncodingState) o2;
    // Orders fewer bits first; the subtraction assumes both totals stay far from int overflow.
    return s1.bits - s2.bits;
  }
}

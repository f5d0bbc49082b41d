package compression.bits;

/** Mode names, and the codes that switch or shift from one mode to another. */
public final class EncodingTables {

  public static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

  // switchCodes[from][to] is (bit length << 16) | code; 0 where the mode stays.
  public static final int[][] switchCodes = {
    {0, 5 << 16 | 28, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30},
    {9 << 16 | 30 << 4 | 14, 0, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30},
    {4 << 16 | 14, 9 << 16 | 14 << 5 | 28, 0, 9 << 16 | 14 << 5 | 29, 14 << 16 | 14 << 10 | 29 << 5 | 30},
    {5 << 16 | 29, 5 << 16 | 28, 10 << 16 | 29 << 5 | 30, 0, 5 << 16 | 30},
    {5 << 16 | 31, 10 << 16 | 31 << 5 | 28, 10 << 16 | 31 << 5 | 30, 10 << 16 | 31 << 5 | 29, 0},
  };

  // shiftCodes[from][to] is the code that shifts for one character; -1 where there is none.
  public static final int[][] shiftCodes = {
    {-1, -1, -1, -1, 0},
    {28, -1, -1, -1, 0},
    {15, -1, -1, -1, 0},
    {-1, -1, -1, -1, 0},
    {-1, -1, -1, -1, -1},
  };
}

package runtime;

/** The running Java's major version, from java.specification.version: "1.8" is 8, "17" is 17. */
public final class JavaRuntime {

  public static final int majorVersion;

  static {
    String[] parts = System.getProperty("java.specification.version").split("\\.");
    majorVersion = Integer.parseInt(parts[0].equals("1") ? parts[1] : parts[0]);
  }
}

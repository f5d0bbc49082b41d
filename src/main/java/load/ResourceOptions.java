package load;

/** Options a resource is loaded with. */
public final class ResourceOptions {
}

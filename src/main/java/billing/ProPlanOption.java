/*
 * Immutable value for one Pro plan offer, compared by content: equals and hashCode both use
 * productId and price through Objects, so null fields are allowed, and two options with the same
 * id and price are equal and hash alike.
 */
package billing;

import java.util.Objects;

/** A Pro plan on offer. */
public final class ProPlanOption {

    public final String productId;
    public final String price;

    public ProPlanOption(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        return other instanceof ProPlanOption
                && Objects.equals(productId, ((ProPlanOption) other).productId)
                && Objects.equals(price, ((ProPlanOption) other).price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productId, price);
    }

    @Override
    public String toString() {
        return "ProPlanOption(productId=" + productId + ", price=" + price + ")";
    }
}

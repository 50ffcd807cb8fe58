/*
 * Holds the store product id that identifies the premium purchase.
 */
package app.lines.premium;

/** The premium product by id. */
public final class Premium {
    public final String productId;

    public Premium(String productId) {
        this.productId = productId;
    }
}

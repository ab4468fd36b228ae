/*
 * Set on BillingManager.Builder before start; the manager keeps it as listener.
 */
package billing;

/**
 * Told the product id of each purchase the user owns: restored at start or bought in a purchase
 * flow.
 */
public interface BillingListener {

    void onPurchase(String productId);
}

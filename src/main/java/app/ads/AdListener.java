package app.ads;

/**
 * Marks a banner manager's callback; it has no members.
 */
public interface AdListener {
}

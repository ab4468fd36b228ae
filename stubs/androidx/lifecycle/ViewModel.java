/* Stand-in for androidx.lifecycle's ViewModel: a state holder that outlives a screen's views. */
package androidx.lifecycle;

/**
 * No onCleared hook here, unlike androidx.
 */
public abstract class ViewModel {
}

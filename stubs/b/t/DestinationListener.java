/* Stand-in for androidx.navigation's OnDestinationChangedListener. */
package b.t;

public interface DestinationListener {
    void onDestinationChanged(e_2 controller, g destination);
}

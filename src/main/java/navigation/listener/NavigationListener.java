/*
 * Callback for navigation progress: maneuver and distance updates, then finish.
 */
package navigation.listener;

public interface NavigationListener {
    void onFinish();
    void onUpdate(int asciiCurrentManeuver, int asciiCurrentInstructionDistance, int asciiNextManeuver);
}

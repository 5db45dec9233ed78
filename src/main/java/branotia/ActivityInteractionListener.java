package branotia;

/**
 * Implemented by the activity that hosts the 2FA screens: a screen asks it for an action by id
 * and gets back what the action yields.
 */
public interface ActivityInteractionListener {
    Object activityAction(int actionId, Object data);
}

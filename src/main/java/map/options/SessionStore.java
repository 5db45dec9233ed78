package map.options;

/**
 * The map session store that MapboxInstance holds; nothing in this build reads from it.
 */
public class SessionStore {
}

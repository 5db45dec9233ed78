package branotia;

import java.io.Serializable;

/** 
 * Indicates the status of a feature
 */
public enum FeatureState implements Serializable {
    /**
     * Enum serialization uses constant names, so renaming one breaks previously serialized values.
     */
    DISABLED,
    ENABLED,
    NO_PERMISSION, 
    UNKNOWN;
}

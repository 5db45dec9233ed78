/*
 * Pairs an integer code with a text label, with value equality over those two fields.
 */
package navigation.pair;

import java.util.Objects;

public class CodeLabelPair {
    public Integer code;
    public String label;

    /**
     * The language argument is not stored, so it has no effect on equality or hashing.
     */
    public CodeLabelPair(Integer code, String label, String language) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null || CodeLabelPair.class != obj.getClass()) { return false; }
        CodeLabelPair p = (CodeLabelPair) obj;
        // An exact class match is required, so subclass instances never compare equal; this throws
        // NullPointerException if the receiver's code or label is null.
        return code.equals(p.code) && label.equals(p.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs share a hash code.
        return Objects.hash(code, label);
    }
}

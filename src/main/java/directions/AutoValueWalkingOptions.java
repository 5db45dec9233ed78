/*
 * Stores the three optional walking settings (speed, walkway bias, alley bias) as nullable Doubles
 * and builds equality, hashing and text form from them. Every field may be null, so each
 * comparison and hash step checks for null first. The class is abstract and a subclass supplies
 * the instances.
 */
package directions;

import com.google.gson.annotations.SerializedName;

/**
 * Options associated with pedestrian profile
 */
public abstract class AutoValueWalkingOptions extends WalkingOptions {

  public final Double walkingSpeed;
  public final Double walkwayBias;
  public final Double alleyBias;

  @Override
  @SerializedName("alley_bias")
  public Double getAlleyBias() {
    return alleyBias;
  }

  @Override
  @SerializedName("walking_speed")
  public Double getWalkingSpeed() {
    return walkingSpeed;
  }

  @Override
  @SerializedName("walkway_bias")
  public Double getWalkwayBias() {
    return walkwayBias;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares field by field against any WalkingOptions through its getters; two nulls match, and
    // null never matches a value.
    if (o instanceof WalkingOptions) {
      WalkingOptions that = (WalkingOptions) o;
      return (this.walkingSpeed == null ? that.getWalkingSpeed() == null : this.walkingSpeed.equals(that.getWalkingSpeed()))
        && (this.walkwayBias == null ? that.getWalkwayBias() == null : this.walkwayBias.equals(that.getWalkwayBias()))
        && (this.alleyBias == null ? that.getAlleyBias() == null : this.alleyBias.equals(that.getAlleyBias()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step XORs in a field hash, using 0 for null, and multiplies by the same constant, so
    // field order affects the result; int overflow just wraps around.
    int h = 1000003;
    h ^= (walkingSpeed == null) ? 0 : this.walkingSpeed.hashCode();
    h *= 1000003;
    h ^= (walkwayBias == null) ? 0 : this.walkwayBias.hashCode();
    h *= 1000003;
    h ^= (alleyBias == null) ? 0 : this.alleyBias.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "WalkingOptions{" +
      "walkingSpeed=" + walkingSpeed + ", " +
      "walkwayBias=" + walkwayBias + ", " +
      "alleyBias=" + alleyBias +
      "}";
  }

  /**
   * Values are stored as given, with no range or null check.
   */
  public AutoValueWalkingOptions(
    Double walkingSpeed,
    Double walkwayBias,
    Double alleyBias) {
    this.walkingSpeed = walkingSpeed;
    this.walkwayBias = walkwayBias;
    this.alleyBias = alleyBias;
  }

}

/*
 * Declares the walking settings as three nullable Doubles with their JSON key names and exposes
 * the Gson type adapter that reads and writes them.
 */
package directions;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Options associated with pedestrian profile
 */
@AutoValue
public abstract class WalkingOptions {

  @SerializedName("alley_bias")
  public abstract Double getAlleyBias();

  @SerializedName("walking_speed")
  public abstract Double getWalkingSpeed();

  @SerializedName("walkway_bias")
  public abstract Double getWalkwayBias();

  /**
   * Gson calls this to get the adapter, which reads Double values through the given Gson instance.
   */
  public static TypeAdapter<WalkingOptions> typeAdapter(Gson gson) {
    return new WalkingOptionsValue.WalkingOptionsTypeAdapter(gson);
  }

}

package map.options;

import com.google.gson.annotations.SerializedName;

/**
 * One COVID-19 layer record: a place and its case count.
 */
public class CovidRecord {
  @SerializedName("name")
  public String name;
  @SerializedName("latitude")
  public Double latitude;
  @SerializedName("longitude")
  public Double longitude;
  @SerializedName("cases")
  public Integer cases;
}

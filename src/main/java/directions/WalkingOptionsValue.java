/*
 * Supplies the concrete walking options class and its Gson adapter. The adapter writes all three
 * keys through Gson's Double adapter and reads them back in any order; it ignores unknown keys,
 * and a missing key or an explicit null leaves that field null.
 */
package directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WalkingOptionsValue extends AutoValueWalkingOptions {

  public WalkingOptionsValue(
    Double walkingSpeed,
    Double walkwayBias,
    Double alleyBias) {
    super(walkingSpeed, walkwayBias, alleyBias);
  }

  public static final class WalkingOptionsTypeAdapter extends TypeAdapter<WalkingOptions> {

    /**
     * Fetched once in the constructor and used for every field in both directions.
     */
    public final TypeAdapter<Double> doubleAdapter;

    public WalkingOptionsTypeAdapter(Gson gson) {
      this.doubleAdapter = gson.getAdapter(Double.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, WalkingOptions object) throws IOException {
      // A null options object becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in a fixed order, and null field values also go through doubleAdapter.
      jsonWriter.name("walking_speed");
      doubleAdapter.write(jsonWriter, object.getWalkingSpeed());
      jsonWriter.name("walkway_bias");
      doubleAdapter.write(jsonWriter, object.getWalkwayBias());
      jsonWriter.name("alley_bias");
      doubleAdapter.write(jsonWriter, object.getAlleyBias());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public WalkingOptions read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null, which matches write().
      JsonToken _nextToken = jsonReader.peek();
      if (_nextToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Double walkingSpeed = null;
      Double walkwayBias = null;
      Double alleyBias = null;
      // Example: {"walking_speed":1.4,"alley_bias":null,"x":2} gives speed 1.4, walkway bias null
      // (missing key) and alley bias null (explicit null consumed); "x" is skipped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        _nextToken = jsonReader.peek(); // peek to check for explicit null
        // Skipping explicit nulls here keeps doubleAdapter from being handed a null token.
        if (_nextToken == JsonToken.NULL) {
          jsonReader.nextNull(); // consume the explicit null
          continue;
        }
        switch (_name) {
          case "walking_speed": {
            walkingSpeed = doubleAdapter.read(jsonReader);
            break;
          }
          case "walkway_bias": {
            walkwayBias = doubleAdapter.read(jsonReader);
            break;
          }
          case "alley_bias": {
            alleyBias = doubleAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, so even a nested object or array does
            // not break the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new WalkingOptionsValue(
          walkingSpeed,
          walkwayBias,
          alleyBias);
    }
  }

}

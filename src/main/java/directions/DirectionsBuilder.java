package directions;

import com.weldazo.services.api.directions.MapmyIndiaDirections;

/**
 * Implementation of the static {@code Builder} inside the {@link MapmyIndiaDirections}.
 *
 * @see MapmyIndiaDirections.b
 */
public final class DirectionsBuilder extends MapmyIndiaDirections.b {

  /**
   * Rejects null with NullPointerException, keeps the value and returns this builder so calls can be
   * chained.
   */
  @Override
  public MapmyIndiaDirections.b c(String profile) {
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    return this;
  }

  @Override
  public MapmyIndiaDirections.b d(String resource) {
    if (resource == null) {
      throw new NullPointerException("Null resource");
    }
    this.resource = resource;
    return this;
  }

  @Override
  public MapmyIndiaDirections.b e(String user) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    return this;
  }

  public MapmyIndiaDirections.b setBaseUrl(String baseUrl) {
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    return this;
  }

  /**
   * Unlike the setters above, this one accepts null and returns this builder.
   */
  @Override
  public MapmyIndiaDirections.b a(String atlas_client_id) {
    return this;
  }

  @Override
  public MapmyIndiaDirections.b b(String atlas_client_secret) {
    return this;
  }
}

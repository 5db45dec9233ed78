/*
 * Gives a vector key service object value semantics based solely on its base URL. Its Builder
 * rejects a null URL when set and refuses to build while none is set; VectorKey.newBuilder presets
 * the URL, so the default path builds without error.
 */
package auth;

public final class AutoValueVectorKey extends VectorKey {

  public final String baseUrl;

  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VectorKey with an equal base URL counts as equal, whatever its concrete class.
    if (o instanceof VectorKey) {
      VectorKey that = (VectorKey) o;
      return (this.baseUrl.equals(that.baseUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash comes from the URL alone, matching equals, which also compares only the URL.
    int h = 1000003;
    h ^= this.baseUrl.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MapmyIndiaVectorKey{"
        + "baseUrl=" + baseUrl
        + "}";
  }

  public AutoValueVectorKey(
    String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public static final class Builder extends VectorKey.Builder {
    public String baseUrl;
    public Builder() {
    }
    public VectorKey.Builder setBaseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public VectorKey build() {
      // Empty means nothing is missing; each unset property appends its name with a leading space.
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueVectorKey(
        this.baseUrl);
    }
  }

}

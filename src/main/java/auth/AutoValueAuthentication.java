/*
 * Holds the fixed base URL of an authentication service object and gives it value semantics:
 * equality, hash and text form all depend on that one string. Its Builder checks the URL before
 * building, and the parent's newBuilder presets it, so a default build succeeds.
 */
package auth;

public final class AutoValueAuthentication extends Authentication {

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
    // Accepts any Authentication, not only this class, and compares just the base URL it reports.
    if (o instanceof Authentication) {
      Authentication that = (Authentication) o;
      return (this.baseUrl.equals(that.baseUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with a fixed odd constant and XORs in the URL hash, so equal URLs always give equal
    // hashes.
    int h = 1000003;
    h ^= this.baseUrl.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MapmyIndiaAuthentication{"
        + "baseUrl=" + baseUrl
        + "}";
  }

  public AutoValueAuthentication(
    String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public static final class Builder extends Authentication.Builder {
    public String baseUrl;
    public Builder() {
    }
    public Authentication.Builder setBaseUrl(String baseUrl) {
      // Fails at once on null so build() can only see a real URL or none at all.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public Authentication build() {
      // Collects the names of unset required properties, so the exception message lists each one,
      // for example "Missing required properties: baseUrl".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueAuthentication(
        this.baseUrl);
    }
  }

}

package autosuggest;

import com.weldazo.services.api.autosuggest.MapmyIndiaAutoSuggest;

/**
 * Implementation of the static {@code Builder} inside the {@link MapmyIndiaAutoSuggest}.
 *
 * @see MapmyIndiaAutoSuggest.a
 */
public final class AutoSuggestBuilder extends MapmyIndiaAutoSuggest.a {

  /**
   * Rejects a null URL with NullPointerException and returns this builder for chaining.
   */
  public MapmyIndiaAutoSuggest.a setBaseUrl(String baseUrl) {
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    return this;
  }
}

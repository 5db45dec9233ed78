package auth;

import com.google.auto.value.AutoValue;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.auth.VectorKeyService;
import com.weldazo.services.api.auth.model.PublicKeyToken;
import retrofit2.Call;
import services.ServiceBase;

@AutoValue
public abstract class VectorKey extends ServiceBase<PublicKeyToken, VectorKeyService> {

  /**
   * Gets a new builder.
   *
   * @return a builder
   */
  public static Builder newBuilder() {
    // Presets the same default base URL as Authentication, so build() needs no further setter.
    return new AutoValueVectorKey.Builder()
      .setBaseUrl("https://apis.mapmyindia.com/advancedmaps/v1/");
  }

  public VectorKey() {
    super(VectorKeyService.class);
  }

  /**
   * Returns the base url used when making API calls.
   *
   * @return the url to be used for making API calls
   */
  @Override
  public abstract String baseUrl();

  @Override
  public Call<PublicKeyToken> initializeCall() {
    // The request takes no parameters; getService gets true here, where Authentication passes
    // false.
    return getService(true).getCall();
  }

  public abstract static class Builder {


    public abstract VectorKey build();

    /**
     * Build and checks the validity of the services
     *
     * @return a built services with the provided parameters
     * @see #build()
     */
    public VectorKey buildChecked() throws ServicesException {
      return build();
    }
  }

}

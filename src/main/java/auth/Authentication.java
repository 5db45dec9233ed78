package auth;

import account.AuthTokenManager;
import com.google.auto.value.AutoValue;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.auth.AuthenticationService;
import com.weldazo.services.api.auth.model.AtlasAuthToken;
import config.ClientConfig;
import retrofit2.Call;
import services.ServiceBase;

@AutoValue
public abstract class Authentication extends ServiceBase<AtlasAuthToken, AuthenticationService> {

  /**
   * Returns a builder with the default base URL already set, so build() succeeds without any
   * further call.
   */
  public static Builder newBuilder() {
    return new AutoValueAuthentication.Builder()
      .setBaseUrl("https://apis.mapmyindia.com/advancedmaps/v1/");
  }

  public Authentication() {
    super(AuthenticationService.class);
  }



  @Override
  public abstract String baseUrl();


  /**
   * Creates the call that requests an authentication token.
   *
   * @return the call to the authentication service
   */
  @Override
  public Call<AtlasAuthToken> initializeCall() {
    // Grant type and client credentials are read again on every call, so changes made through
    // AuthTokenManager apply to the next request.
    return getService(false).getCall(
            ClientConfig.userAgent(),
            AuthTokenManager.getInstance().getClientId(),
            AuthTokenManager.getInstance().getClientSecret(),
            ClientConfig.getGrantType());
  }

  public abstract static class Builder {


    public abstract Authentication build();

    /**
     * Build and checks the validity of the services
     *
     * @return a built services with the provided parameters
     * @see #build()
     */
    public Authentication buildChecked() throws ServicesException {
      return build();
    }
  }

}

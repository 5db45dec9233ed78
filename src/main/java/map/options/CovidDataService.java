/*
 * Describes a REST request that returns a list of CovidRecord objects through the
 * CovidLayerService interface. builder() presets the base URL, and build() refuses to create the
 * service unless AuthTokenManager holds a valid REST API key. initializeCall() asks the base class
 * for the service proxy and returns that proxy's call.
 */
package map.options;

import com.google.auto.value.AutoValue;
import com.mapbox.mapboxsdk.maps.CovidLayerService;
import com.weldazo.services.api.ServicesException;

import account.AuthTokenManager;
import services.ServiceBase;
import app.services.core.utils.KeyUtils;
import retrofit2.Call;

import java.util.List;

@AutoValue
public abstract class CovidDataService extends ServiceBase<List<CovidRecord>, CovidLayerService> {
	public CovidDataService() {
		super(CovidLayerService.class);
	}

	@Override
	public Call<List<CovidRecord>> initializeCall() {
		return this.getService(true).getCall();
	}

	public static CovidDataService.Builder builder() {
		AutoValue_CovidDataService.Builder serviceConfig = new AutoValue_CovidDataService.Builder();
		serviceConfig.baseUrl("https://mgis.mapmyindia.in/");
		return serviceConfig;
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public CovidDataService build() {
			// The key check runs before autoBuild, so no instance is created without a key that
			// KeyUtils accepts.
			if (!KeyUtils.isValidKey(AuthTokenManager.getInstance().getRestApiKey())) {
				throw new ServicesException("Using MapmyIndia Services requires setting a valid rest API key.");
			}

			return this.autoBuild();
		}

		public abstract CovidDataService autoBuild();

		public abstract Builder baseUrl(String baseUrl);
	}

	@Override
	public abstract String baseUrl();
}

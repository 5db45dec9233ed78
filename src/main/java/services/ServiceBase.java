package services;

import java.io.IOException;

import api.service.base.BaseApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the map SDK's service requests: a subclass names its base URL and builds its call, and
 * this class runs it through BaseApiService's Retrofit service (plain or authenticated client).
 */
public abstract class ServiceBase<T, S> extends BaseApiService<T, S> {

    public ServiceBase(Class<S> serviceClass) {
        super(serviceClass);
    }

    public abstract String baseUrl();

    public abstract Call<T> initializeCall();

    @Override
    public String getBaseUrl() {
        return baseUrl();
    }

    public S getService(boolean useAuthentication) {
        return createService(useAuthentication);
    }

    public Response<T> executeCall() throws IOException {
        return initializeCall().execute();
    }

    public void enqueueCall(Callback<T> callback) {
        initializeCall().enqueue(callback);
    }

    @Override
    public rx.Observable<T> buildObservable() {
        return rx.Observable.fromCallable(() -> executeCall().body());
    }
}

/*
 * An OkHttp Call.Factory that does not hold a factory of its own: on every request it asks its
 * Provider for one and forwards the request to it.
 */
package app.amplitude.http;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.util.Provider;

import okhttp3.Call;
import okhttp3.Request;

public final class ProviderCallFactory implements Call.Factory {
    public final Provider httpClientProvider;

    public ProviderCallFactory(Provider provider) {
        this.httpClientProvider = provider;
    }

    @Override
    public final Call b(Request request) {
        int i = AmplitudeClient.O;
        return ((Call.Factory) this.httpClientProvider.get()).b(request);
    }
}

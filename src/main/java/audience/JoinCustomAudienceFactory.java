/*
 * Returns a new JoinCustomAudienceRequest.Builder per call; callers fill in every field
 * themselves.
 */
package audience;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinCustomAudienceFactory {
    public static JoinCustomAudienceRequest.Builder newBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}

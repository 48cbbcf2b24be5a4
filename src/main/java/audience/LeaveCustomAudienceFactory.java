/*
 * Returns a new LeaveCustomAudienceRequest.Builder per call; callers fill in every field
 * themselves.
 */
package audience;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class LeaveCustomAudienceFactory {
    public static LeaveCustomAudienceRequest.Builder newBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}

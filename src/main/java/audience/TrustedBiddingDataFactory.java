/*
 * Returns a new TrustedBiddingData.Builder per call, with no fields set.
 */
package audience;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataFactory {
    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}

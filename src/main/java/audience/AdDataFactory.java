/*
 * Returns a new, unconfigured AdData.Builder each time newBuilder is called.
 */
package audience;

import android.adservices.common.AdData;

public abstract class AdDataFactory {
    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}

/*
 * Returns a new, unconfigured CustomAudience.Builder each time newBuilder is called.
 */
package audience;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceFactory {
    public static CustomAudience.Builder newBuilder() {
        return new CustomAudience.Builder();
    }
}

/*
 * Volley retry policy that never retries: each request gets one 60-second attempt (1000 × 60 ms),
 * and retry prints the error and rethrows it, so Volley reports the first failure.
 */
package lv.zentabex.api;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

@SuppressWarnings("unused")
public class ZentabexRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout(){
        return 1000 * 60;
    }

    @Override
    public int getCurrentRetryCount(){
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        error.printStackTrace();
        throw error;
    }
}

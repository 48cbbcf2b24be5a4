package lv.zentabex.api.d.gads2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toggle subscription.
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription(){
        _T = 5679;
        _CL = "D\\Gads2021__ToggleSubscription";
    }

    /**
     * override virtual function for internal purposes
     * @param jsonResponse Associative array with response from API
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // The response body is never read. re stays null, so nothing from the reply is exposed
        // through re.
        re = null;
    }

    /**
     * Set method to perform after server response data has been processed
     * @param callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> callback) {
        this.successListener = callback;
    }

    /**
     * Convert this method to an API compatible methodBody
     * @return
     * @throws JSONException
     */
    @Override
    public  JSONObject toJSON() throws JSONException {
        JSONObject get = super.toJSON();
        // Only "_t" is added on top of the parent's fields. No target state is sent with the
        // request.
        get.put("_t", _T);
        return get;
    }
}

/*
 * Sends the code received from Foursquare and an optional redirect flag, and wraps the reply in a
 * Status. Both values go out beside "_t" under their own names.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.VerifyFoursquare
 * Verify connection settings with Foursquare.
 */
public class VerifyFoursquare extends ApiMethod<Status> {

    /**
    * Code received from Foursquare.
    */
    public String code;
    public @Nullable Boolean redirect;

    public VerifyFoursquare() {
        _T = 1050;
        _CL = "Account__VerifyFoursquare";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        m.put("code", code);
        // A null redirect, which the annotation allows, removes the "redirect" key, so the request
        // then carries only "_t", "code" and whatever super.toJSON() added.
        m.put("redirect", redirect);
        return m;
    }

}

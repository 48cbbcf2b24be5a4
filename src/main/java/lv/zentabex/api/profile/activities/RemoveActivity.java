/*
 * Builds the request that removes one activity, named by the id and type values, and parses
 * whatever object comes back into a Status through its JSON constructor.
 */
package lv.zentabex.api.profile.activities;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aktivitātes noņemšana.
 */
public class RemoveActivity extends ApiMethod<Status> {
    public Integer id;
    public Integer type;

    public RemoveActivity() {
        _T = 2945;
        _CL = "Profile\\Activities__RemoveActivity";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    /**
     * Pievieno attiecīgo listeneri
     * @param methodListener - success
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> methodListener) {
        successListener = methodListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Both values are boxed, so leaving either one unset drops its key from the request
        // instead of sending zero.
        json.put("id", id);
        json.put("type", type);

        return json;
    }
}

/*
 * Builds the request for activity window statistics, sending the kw string under the same key, and
 * parses the reply into a Status through its JSON constructor.
 */
package lv.zentabex.api.profile.activities;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aktivitāšu loga statistika
 */
public class Stats extends ApiMethod<Status> {
    public String kw;

    public Stats() {
        _T = 2933;
        _CL = "Profile\\Activities__Stats";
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
        // A null kw removes the key, so the request then carries only _t and whatever super.toJSON
        // added.
        json.put("kw", kw);

        return json;
    }
}

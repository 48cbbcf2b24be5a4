/*
 * Builds the request that shows or hides a single activity. toJSON copies activityId, the optional
 * friends flag and hidden into the object from super.toJSON, and the reply is parsed into a
 * Status.
 */
package lv.zentabex.api.profile.activities;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aktivitātes redzamības iestatīšana.
 */
public class SetActivityVisibility extends ApiMethod<Status> {
    public Integer activityId;

    /**
     * Optional. When null, the key is left out of the request, because org.json put removes a
     * mapping whose value is null.
     */
    @Nullable
    public Boolean friends;

    /**
     * true - aktivitāte nav redzama
     */
    public Boolean hidden;

    public SetActivityVisibility() {
        _T = 2907;
        _CL = "Profile\\Activities__SetActivityVisibility";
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
        json.put("activityId", activityId);
        json.put("friends", friends);
        // hidden has no null guard either, so an unset value also drops its key rather than
        // sending false.
        json.put("hidden", hidden);

        return json;
    }
}

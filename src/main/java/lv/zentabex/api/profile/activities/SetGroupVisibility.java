/*
 * Builds the request that hides or shows a whole group in the activity window. toJSON adds
 * friends, groupId and hidden to the object returned by super.toJSON, and _re parses the reply
 * into a Status.
 */
package lv.zentabex.api.profile.activities;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aktivitāšu loga grupas redzamības iestatīšana.
 */
public class SetGroupVisibility extends ApiMethod<Status> {
    @Nullable
    public Boolean friends;

    /**
     * Grupas id (skat. Activities__GetSettings)
     */
    public Integer groupId;

    /**
     * true - aktivitātes šajā grupā nav redzamas, false - ir redzamas
     */
    public Boolean hidden;

    public SetGroupVisibility() {
        _T = 2906;
        _CL = "Profile\\Activities__SetGroupVisibility";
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
        // Any of the three fields left null is dropped from the JSON by org.json put. With groupId
        // unset, the request names no group at all.
        json.put("friends", friends);
        json.put("groupId", groupId);
        json.put("hidden", hidden);

        return json;
    }
}

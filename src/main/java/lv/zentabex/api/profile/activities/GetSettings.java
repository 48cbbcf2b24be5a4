/*
 * Builds the request for the activity window settings. toJSON adds the optional friends and uid
 * filters to the object from super.toJSON, and _re parses the reply into a Settings, which in turn
 * builds its groups and their activities.
 */
package lv.zentabex.api.profile.activities;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.profile.activities.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aktivitāšu loga iestatījumi
 */
public class GetSettings extends ApiMethod<Settings> {
    /**
     * Iegūt tikai draugu iestatījumus
     */
    @Nullable
    public Boolean friends;

    /**
     * Lietotāja id
     */
    @Nullable
    public Integer uid;

    public GetSettings() {
        _T = 2901;
        _CL = "Profile\\Activities__GetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Settings(json);
    }

    /**
     * Pievieno attiecīgo listeneri
     * @param methodListener - success
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> methodListener) {
        successListener = methodListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null friends or uid removes the key, because org.json put drops a mapping whose value
        // is null. An unset filter is therefore absent from the request rather than sent as JSON
        // null.
        json.put("friends", friends);
        json.put("uid", uid);

        return json;
    }
}

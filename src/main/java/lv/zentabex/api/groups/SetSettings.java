/*
 * Request that changes a group's settings: gid is sent as a value, and settings is nested as an
 * object when present. The reply is parsed into SetSettingsRe.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Change group settings
 * 
 * <p><b>Type code:</b> 1510</p>
 * <hr/>
 */
public class SetSettings extends ApiMethod<lv.zentabex.api.groups.struct.SetSettingsRe> {

    /**
     * Group id to which settings should be changed<br/>
     */
    public Integer gid;

    /**
     * New settings<br/>
     */
    @Nullable
    public lv.zentabex.api.groups.struct.Settings settings;

    public SetSettings() {
        _T = 1510;
        // toJSON writes this under "_t".
        _CL = "Groups__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Builds SetSettingsRe from the reply and stores it in re.
        re = new lv.zentabex.api.groups.struct.SetSettingsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.SetSettingsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("gid", gid);
        // settings is nullable, and settings.toJSON() would throw on null. This branch passes null
        // instead, which org.json treats as removing "settings" from the request.
        if (settings == null) {
            json.put("settings", settings);
        } else {
            // Nested as the object returned by Settings.toJSON.
            json.put("settings", settings.toJSON());
        }
        return json;
    }
}

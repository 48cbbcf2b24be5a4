/*
 * Requests launch data for one app on a device: toJSON adds _t, appId and device to the
 * super.toJSON result, and _re parses the reply into a PlayAppRe stored in re.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.PlayAppRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež datus aplikācijas palaišanai norādītajā iekārtā.
 */
public class PlayApp extends ApiMethod<PlayAppRe> {
    public static final String DEVICE_ANDROID = "android";
    public static final String DEVICE_IOS = "ios";
    public Integer appId;
    /**
     * device is Nullable and has no default, so unless it is set the key is left out of the JSON.
     */
    @Nullable @Device public String device;

    public PlayApp() {
        this._T = 4021;
        this._CL = "App__PlayApp";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new PlayAppRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayAppRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("appId", appId);
        json.put("device", device);
        return json;
    }

    /**
     * This is a source-only marker for device, and nothing in toJSON limits device to the DEVICE_
     * constants, so any string is sent.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Device {}
}

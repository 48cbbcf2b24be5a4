/*
 * Builds a request for one application by id, optionally for a given device platform, and reads
 * the reply as an Application. toJSON writes the type number, device and id onto the base object.
 * _re parses the response into re.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.Application;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get application by id
 */
public class GetApp extends ApiMethod<Application> {

    /**
     * These are the strings device expects. Nothing in toJSON checks the value, so any string is
     * sent as given.
     */
    public static final String DEVICE_ANDROID = "android";
    public static final String DEVICE_IOS = "ios";

    /**
     * Leaving device null removes the key, so only id and _t are added to the base fields.
     */
    @Nullable
    public String device;

    public Integer id;

    public GetApp() {
        this._T = 358;
        this._CL = "App__GetApp";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Application(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Application> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        jsonObject.put("device", device);
        jsonObject.put("id", id);
        return jsonObject;
    }

    /**
     * With SOURCE retention this marker exists only for the compiler and leaves no trace at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Device {

    }
}

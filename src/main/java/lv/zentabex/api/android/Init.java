/*
 * Builds the start-up request that reports app, device and OS details plus locale and an optional
 * badge flag, and reads the reply as an InitRe. The constructor sets the type number. toJSON
 * writes every field over the base object's output. _re parses the response into re, whose flags
 * tell the caller about cleanup and dump.
 */
package lv.zentabex.api.android;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.android.struct.InitRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Init extends ApiMethod<InitRe> {
    public String osVersion;
    public String appVersion;
    /**
     * appBuild and sdkVersion are boxed, so leaving them unset drops their keys from the request
     * rather than sending 0.
     */
    public Integer appBuild;
    public String device;
    public String model;
    public String brand;
    public String product;
    public Integer sdkVersion;

    public String locale;

    /**
     * When badge is null, put removes the key, so the server sees no badge field rather than
     * false.
     */
    @Nullable
    public Boolean badge;

    public Init() {
        _T = 1468;
        _CL = "Android__Init";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new InitRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<InitRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // Keys are put in alphabetical order, but JSONObject does not keep insertion order, so
        // this order has no effect on the output.
        jsonObject.put("appBuild", this.appBuild);
        jsonObject.put("appVersion", this.appVersion);
        jsonObject.put("badge", this.badge);
        jsonObject.put("brand", this.brand);
        jsonObject.put("device", this.device);
        jsonObject.put("locale", this.locale);
        jsonObject.put("model", this.model);
        jsonObject.put("osVersion", this.osVersion);
        jsonObject.put("product", this.product);
        jsonObject.put("sdkVersion", this.sdkVersion);
        return jsonObject;
    }
}

/*
 * A request that reports the app's version and build with device details (brand, device, model,
 * product, OS and SDK versions, locale) under type code 5191, and parses the reply into a
 * CheckVersionRe. Each field is copied into the request as it stands when toJSON runs.
 */
package lv.zentabex.api.mobile;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.CheckVersionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersion extends ApiMethod<CheckVersionRe> {

    @Nullable
    public Integer appBuild;
    public String appVersion;
    @Nullable
    public String brand;
    @Nullable
    public String device;
    @Nullable
    public String locale;
    @Nullable
    public String model;
    @Nullable
    public String osVersion;
    @Nullable
    public String product;
    @Nullable
    public Integer sdkVersion;

    {
        _T = 5191;
        _CL = "Mobile__CheckVersion";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        // re is built from the whole response object.
        re = new CheckVersionRe(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckVersionRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Only appVersion lacks @Nullable, but toJSON does not enforce that: every null field,
        // appVersion included, is dropped from the object by put.
        obj.put("appBuild", appBuild);
        obj.put("appVersion", appVersion);
        obj.put("brand", brand);
        obj.put("device", device);
        obj.put("locale", locale);
        obj.put("model", model);
        obj.put("osVersion", osVersion);
        obj.put("product", product);
        obj.put("sdkVersion", sdkVersion);
        return obj;
    }
}

/*
 * Describes a device as a JSON object tagged 3186, and is the payload Init sends. It is built
 * either by cast, which returns null for a missing or different tag, or by a constructor that
 * calls init. toJSON writes it back.
 */
package lv.zentabex.api.ios.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Device extends ApiStruct {


    public Device() {
        _T = 3186;
        _CL = "Ios__Device";
    }

    public Device(JSONObject json, boolean noCheck) throws Exception {
        _T = 3186;
        _CL = "Ios__Device";
        this.noCheck = noCheck;
        init(json);
    }

    public Device(JSONObject json) throws Exception {
        _T = 3186;
        _CL = "Ios__Device";
        init(json);
    }

    public static Device cast(JSONObject json) throws Exception {
        if (json == null) return null;

        if (json.has("_t")) {
            int type = json.optInt("_t");

            if (type == 3186) {
                return new Device(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Set through the two-argument constructor, before init runs, to read a payload whose _t
     * differs without throwing.
     */
    public boolean noCheck = false;

    public String appVersion;
    public Integer build;
    @Nullable
    public String locale;
    @Nullable
    public String machine;
    @Nullable
    public String model;
    public String name;
    public String systemVersion;
    @Nullable
    public String uuid;


    /**
     * Null input returns with every field unchanged. Each string is copied only when present and
     * not JSON null, so a missing key leaves the field at its prior value, which is null on a
     * fresh object.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");

            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        if (json.has("appVersion") && !json.isNull("appVersion")) {
            this.appVersion = json.optString("appVersion", null);
        }

        // build is the only number here. It falls back to 0 through optInt when missing, so it is
        // never null after init.
        this.build = json.optInt("build");

        if (json.has("locale") && !json.isNull("locale")) {
            this.locale = json.optString("locale", null);
        }

        if (json.has("machine") && !json.isNull("machine")) {
            this.machine = json.optString("machine", null);
        }

        if (json.has("model") && !json.isNull("model")) {
            this.model = json.optString("model", null);
        }

        if (json.has("name") && !json.isNull("name")) {
            this.name = json.optString("name", null);
        }

        if (json.has("systemVersion") && !json.isNull("systemVersion")) {
            this.systemVersion = json.optString("systemVersion", null);
        }

        if (json.has("uuid") && !json.isNull("uuid")) {
            this.uuid = json.optString("uuid", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Every field is written. Null ones, such as appVersion, name and systemVersion when
        // absent from the input, drop out of the output because put with null removes the key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("appVersion", this.appVersion);
        json.put("build", this.build);
        json.put("locale", this.locale);
        json.put("machine", this.machine);
        json.put("model", this.model);
        json.put("name", this.name);
        json.put("systemVersion", this.systemVersion);
        json.put("uuid", this.uuid);
        return json;
    }
}

/*
 * Holds the reply to an app-authorization lookup: an optional apiKey and a nested UserApi.
 * Construct it from JSON directly or through cast. init compares the "_t" number unless noCheck is
 * set, then fills apiKey and user. toJSON writes the nested user through its own toJSON.
 */
package lv.zentabex.api.android.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserApi;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAppAuthRe extends ApiStruct {
    /**
     * When set before init runs, the type-number comparison is skipped. Only the two-argument
     * constructor sets it that way.
     */
    public boolean noCheck = false;
    @Nullable
    public String apiKey;
    public UserApi user;

    public GetAppAuthRe() {
        _T = 2164;
        _CL = "Android__GetAppAuthRe";
    }

    public GetAppAuthRe(JSONObject json) throws Exception {
        _T = 2164;
        _CL = "Android__GetAppAuthRe";
        this.init(json);
    }

    public GetAppAuthRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2164;
        _CL = "Android__GetAppAuthRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public static GetAppAuthRe cast(JSONObject json) throws Exception {
        GetAppAuthRe getAppAuthRe = null;
        if (json != null && json.has("_t")) {
            // The literal 2164 must match _T. Input without "_t" returns null here even though the
            // constructor would accept it.
            if (json.optInt("_t") != 2164) {
                return null;
            }

            getAppAuthRe = new GetAppAuthRe(json);
        }

        return getAppAuthRe;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // optInt gives 0 when "_t" is not numeric, so such input fails the check unless noCheck is
        // true.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("apiKey") && !json.isNull("apiKey")) {
            this.apiKey = json.optString("apiKey", null);
        }

        // Both a missing key and an explicit JSON null leave user null. Otherwise optJSONObject
        // hands the nested object to UserApi.
        if (json.has("user") && !json.isNull("user")) {
            this.user = new UserApi(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("apiKey", this.apiKey);
        // A null user goes through put with null, which removes the key. A present user is
        // serialized as a nested object rather than by reference.
        if (this.user == null) {
            jsonObject.put("user", this.user);
        } else {
            jsonObject.put("user", this.user.toJSON());
        }
        return jsonObject;
    }
}

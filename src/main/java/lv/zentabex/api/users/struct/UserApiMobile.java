/*
 * Holds the four values that UserApi reads from its "mobile" key, three strings and one Integer,
 * and maps them to and from org.json under type code 1429. cast constructs only when "_t" is 1429.
 * The constructors set the code and hand the JSON to init, and toJSON writes the same keys back,
 * leaving out those that are null.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API user info
 *
 */
public class UserApiMobile extends ApiStruct {

    @Nullable
    public String iosScheme;
    @Nullable
    public String androidPckg;
    @Nullable
    public String mUrl;
    @Nullable
    public Integer iosId;
    public boolean noCheck;


    /**
     * @see ApiStruct#ApiStruct()
     */
    public UserApiMobile() {this.noCheck = false; this._T = 1429; this._CL = "Users__UserApiMobile";}

    /**
     * Casts ApiStruct if json is not null
     */
    public UserApiMobile(JSONObject o, boolean bCast) throws Exception {this._T = 1429; this._CL = "Users__UserApiMobile";
        // When bCast is true, init accepts JSON whose "_t" differs from 1429.
        this.noCheck = bCast;
        this.init(o);
    }

    /**
     * Casts ApiStruct if json is not null
     */
    public UserApiMobile(JSONObject o) throws Exception { this.noCheck = false; this._T = 1429; this._CL = "Users__UserApiMobile";
        this.init(o);
    }

    /**
     * Tries to cast the object to a ApiStruct, returns <code>null</code> if not a ApiStruct
     * JSONObject is required to have user type field (<code>_t</code>)
     */
    @Nullable
    public static UserApiMobile cast(@Nullable JSONObject source) throws Exception {
        if(source == null || !source.has("_t")) return null;
        if(source.optInt("_t") != 1429) return null;

        return new UserApiMobile(source);
    }

    public void init(JSONObject source) throws Exception {
        // A null source, which UserApi passes when "mobile" is not an object, leaves all four
        // fields as they are, null on a new instance.
        if(source == null) return;
        if(!this.noCheck && source.has("_t") && source.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if(source.has("androidPckg") && !source.isNull("androidPckg")) this.androidPckg = source.optString("androidPckg", null);
        // Null when the key is absent or JSON null. Any other value goes through optInt, so a
        // non-numeric one becomes 0.
        this.iosId = source.isNull("iosId") ? null : source.optInt("iosId");
        if(source.has("iosScheme") && !source.isNull("iosScheme")) this.iosScheme = source.optString("iosScheme", null);
        if(source.has("mUrl") && !source.isNull("mUrl")) this.mUrl = source.optString("mUrl", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Writing "_t" after the parent's output makes this code replace anything the parent wrote
        // under that key.
        JSONObject output = super.toJSON();
        output.put("_t", this._T);


                    // put with a null value removes the key, so unset fields do not appear in the
                    // output.
                    output.put("androidPckg", this.androidPckg);

                                                output.put("iosId", this.iosId);

                                                output.put("iosScheme", this.iosScheme);

                                                output.put("mUrl", this.mUrl);

                                        return output;
    }
}

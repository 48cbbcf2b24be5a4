/*
 * Converts a JSON object tagged "_t" 4247 into an optional custom image, an integer fid and a
 * User, and converts it back. init checks the tag and hands the nested objects to Image.cast and
 * User.cast. toJSON writes the tag first and serializes the nested objects through their own
 * toJSON.
 */
package lv.zentabex.api.d.cukurins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OutboxItem extends ApiStruct {

    public boolean noCheck = false;

    public @Nullable Image customImage;
    public Integer fid;
    public User user;

    public OutboxItem() {
        super();

        _T = 4247; // type code
        _CL = "D\\Cukurins__OutboxItem"; // class name
    }

    public OutboxItem(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4247; // type code
        _CL = "D\\Cukurins__OutboxItem"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public OutboxItem(JSONObject json) throws Exception {
        super();

        _T = 4247; // type code
        _CL = "D\\Cukurins__OutboxItem"; // class name

        init(json);
    }

    /**
     * Builds an instance only when "_t" is present and equals 4247; a null object, a missing tag
     * or another code all give null.
     */
    public static OutboxItem cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4247 == json.optInt("_t")) {
                return new OutboxItem(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        // A JSON object without "_t" is accepted; one with a mismatching tag throws unless noCheck
        // is true.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        if (json.has("customImage") && !json.isNull("customImage"))
            customImage = Image.cast(json.optJSONObject("customImage"));
        // optInt turns a missing fid into 0, never null.
        fid = json.optInt("fid");
        if (json.has("user") && !json.isNull("user"))
            user = User.cast(json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Null nested values are put as null, so org.json drops the key; non-null ones are nested
        // as JSON objects.
        if (customImage == null)
            json.put("customImage", customImage);
        else
            json.put("customImage", customImage.toJSON());
        json.put("fid", fid);
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());

        return json;
    }
}

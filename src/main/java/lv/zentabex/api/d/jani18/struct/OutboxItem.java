/*
 * Maps a record tagged 3875 that has an optional nested image, an integer fid and a nested user
 * between a JSONObject and public fields. init builds the nested values through Image.cast and
 * User.cast only when their keys hold non-null values. toJSON writes them back through their own
 * toJSON, or omits them when they are null.
 */
package lv.zentabex.api.d.jani18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OutboxItem extends ApiStruct {

    public boolean noCheck = false;
    @Nullable public Image customImage;
    public Integer fid;
    public User user;

    public OutboxItem() {
        super();
        _T = 3875;
        _CL = "D\\Jani18__OutboxItem";
    }

    /**
     * noCheck is assigned before init, so an item with any "_t" is accepted. The nested cast calls
     * are unaffected by it.
     */
    public OutboxItem(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3875;
        _CL = "D\\Jani18__OutboxItem";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public OutboxItem(JSONObject jsonObject) throws Exception {
        super();
        _T = 3875;
        _CL = "D\\Jani18__OutboxItem";
        this.init(jsonObject);
    }

    /**
     * A missing "_t" yields null here, although the JSON constructors would build an item from the
     * same object.
     */
    public static OutboxItem cast(JSONObject jsonObject) throws Exception {
        OutboxItem ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3875) {
                ret = new OutboxItem(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (jsonObject.has("customImage") && !jsonObject.isNull("customImage")) {
                customImage = Image.cast(jsonObject.optJSONObject("customImage"));
            }
            // fid becomes 0 when absent or null, never null.
            fid = jsonObject.optInt("fid");
            if (jsonObject.has("user") && !jsonObject.isNull("user")) {
                // user keeps its previous value, null on a new instance, when the key is missing
                // or JSON null.
                user = User.cast(jsonObject.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        if (customImage==null) jsonObject.put("customImage", customImage);
        else jsonObject.put("customImage", customImage.toJSON());
        jsonObject.put("fid", fid);
        // Null user removes the key; otherwise the nested object comes from user.toJSON().
        if (user==null) jsonObject.put("user", user);
        else jsonObject.put("user", user.toJSON());
        return jsonObject;
    }
}

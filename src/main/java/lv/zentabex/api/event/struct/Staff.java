/*
 * Describes one staff entry, with an id, a name, type and subtype strings, an optional image and
 * an optional linked user, and converts it to and from JSON. init applies the _t check against
 * 3409, and toJSON writes the same keys back. String constants at the end are grouped under TYPE_
 * and SUBTYPE_ prefixes.
 */
package lv.zentabex.api.event.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Staff extends ApiStruct {

    public Integer id;
    public lv.zentabex.api.base.struct.Image image;
    public String name;
    public String subType;
    public String type;
    @Nullable
    public User user;
    public boolean noCheck = false;

    public Staff() {
        super();
        this._T = 3409;
        _CL = "Event__Staff";
    }

    public Staff(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 3409;
        _CL = "Event__Staff";
        this.noCheck = noCheck;
        init(obj);
    }

    public Staff(JSONObject obj) throws Exception {
        this._T = 3409;
        _CL = "Event__Staff";
        init(obj);
    }

    /**
     * Returns null unless _t is exactly 3409, so objects without _t can only be read through a
     * constructor.
     */
    public static Staff cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3409) {
                return new Staff(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        // A missing _t passes. An object carrying another code, such as 3484, throws, and the
        // message shows this class's code 3409 rather than the code received.
        if (!noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // id becomes 0 when the key is missing or not a number, so it is never null after init.
        id = obj.optInt("id");
        // image and user are built through cast methods rather than constructors, so the result
        // stored depends on those methods.
        if (obj.has("image") && !obj.isNull("image"))
            image = lv.zentabex.api.base.struct.Image.cast(obj.optJSONObject("image"));
        if (obj.has("name") && !obj.isNull("name"))
            name = obj.optString("name", null);
        if (obj.has("subType") && !obj.isNull("subType"))
            subType = obj.optString("subType", null);
        if (obj.has("type") && !obj.isNull("type"))
            type = obj.optString("type", null);
        if (obj.has("user") && !obj.isNull("user"))
            user = User.cast(obj.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        if (image == null)
            json.put("image", image);
        else
            json.put("image", image.toJSON());
        json.put("name", name);
        json.put("subType", subType);
        json.put("type", type);
        // A null user, like a null image, removes the key through put instead of writing JSON
        // null.
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());
        return json;
    }


    /**
     * Both annotations have no members and SOURCE retention, so they do not reach compiled classes
     * and have no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final String SUBTYPE_OTHER = "other";
    public static final String SUBTYPE_PAGE = "page";
    public static final String SUBTYPE_MUSIC = "music";

    public static final String TYPE_ORGANIZER = "organizer";
    public static final String TYPE_PARTICIPANT = "participant";
    public static final String TYPE_SPONSOR = "sponsor";
}

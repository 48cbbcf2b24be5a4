/*
 * Builds a request for apps used by friends, optionally limited to platform type strings, and
 * reads the reply as a ListRe. It extends Pg, so super.toJSON() fills in that class's fields
 * before the type number and the types array are added. _re parses the response into re.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.ListRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsApps extends Pg<ListRe> {

    /**
     * Strings meant for entries of types. The list is not checked against them, so any string
     * passes through as given.
     */
    public static final String TYPES_ANDROID = "android";
    public static final String TYPES_IOS = "ios";
    public static final String TYPES_M = "m";

    /**
     * Starts as an empty list, which serializes to []. Setting it to null drops the key instead.
     */
    @Nullable
    public List<String> types = new ArrayList<>();

    public FriendsApps() {
        this._T = 1199;
        this._CL = "App__FriendsApps";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new ListRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        // An empty list still produces "types": [], so this key is present unless types is
        // null, like null scalar fields.
        if (this.types != null) {
            JSONArray typesJsonArray = new JSONArray();
            for (String type : this.types) {
                typesJsonArray.put(type);
            }
            jsonObject.put("types", typesJsonArray);
        }
        return jsonObject;
    }

    /**
     * SOURCE retention means the annotation is discarded at compile time and does not affect
     * serialization.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {

    }
}

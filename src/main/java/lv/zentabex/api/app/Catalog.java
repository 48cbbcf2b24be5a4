/*
 * Builds a request that lists catalog apps, optionally filtered by category and by platform type
 * strings, and reads the reply as a ListRe. It extends Pg instead of ApiMethod directly, so
 * super.toJSON() supplies that class's fields first. toJSON then adds the type number, category
 * and the types array.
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

public class Catalog extends Pg<ListRe> {
    /**
     * These are the accepted strings for entries of types.
     */
    public static final String TYPES_ANDROID = "android";
    public static final String TYPES_IOS = "ios";
    public static final String TYPES_M = "m";

    @Nullable
    public Integer category;

    @Nullable
    public List<String> types = new ArrayList<>();

    public Catalog() {
        this._T = 4325;
        this._CL = "App__Catalog";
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
        jsonObject.put("category", category);
        JSONArray typesJsonArray = new JSONArray();
        // A null types list is iterated as an empty one, so the request carries "types": [] both
        // for null and for an empty list, unlike FriendsApps, which omits the key when types is
        // null.
        for (String type : this.types != null ? this.types : new ArrayList<String>()) {
            typesJsonArray.put(type);
        }
        jsonObject.put("types", typesJsonArray);
        return jsonObject;
    }

    /**
     * With SOURCE retention this annotation is gone after compilation and has no effect at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {

    }
}

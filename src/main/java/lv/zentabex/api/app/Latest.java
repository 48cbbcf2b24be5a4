/*
 * Builds the latest-apps list request, filtered by a list of type strings: toJSON adds _t and
 * always writes a types array, and _re parses the reply into a ListRe stored in re. Popular,
 * Spotlight, Suggestions and UserApps share this layout with other _T codes.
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

/**
 * Atgriež jaunāko aplikāciju sarakstu.
 */
public class Latest extends Pg<ListRe> {
    public static final String TYPES_ANDROID = "android";
    public static final String TYPES_IOS = "ios";
    public static final String TYPES_M = "m";
    /**
     * The list starts empty, so an untouched request sends an empty types array.
     */
    @Types @Nullable public List<String> types = new ArrayList<>();

    public Latest() {
        this._T = 339;
        this._CL = "App__Latest";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new ListRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ListRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray typesArr = new JSONArray();
        // A null types is sent as [], like an empty list. Order and duplicates are kept as
        // given.
        for (String t : types != null ? types : new ArrayList<String>()) {
            typesArr.put(t);
        }
        json.put("types", typesArr);
        return json;
    }

    /**
     * This is a source-only marker that leaves nothing in the class file, and toJSON sends any
     * string, not just the TYPES_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {}
}

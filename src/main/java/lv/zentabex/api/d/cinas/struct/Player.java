/*
 * Reads a JSON record tagged 5197 into an optional demo string, an integer id and a list of Image
 * objects, and writes them back in the same shape through the parent's toJSON.
 */
package lv.zentabex.api.d.cinas.struct;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    public static final String DEMO_VOTE = "vote";
    public static final String DEMO_EMOJI = "emoji";

    @StringDef({
            DEMO_VOTE,
            DEMO_EMOJI
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Demo {
    }

    @Nullable
    public String demo;
    
    public Integer id;
    public List<Image> images = new ArrayList<>();

    public boolean noCheck = false;

    public Player() {
        this._T = 5197;
        this._CL = "D\\Cinas__Player";
    }

    public Player(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5197;
        this._CL = "D\\Cinas__Player";
        this.noCheck = noCheck;
        init(data);
    }
    
    public Player(JSONObject data) throws Exception {
        this._T = 5197;
        this._CL = "D\\Cinas__Player";
        init(data);
    }

    public static Player cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5197) return null;
        return new Player(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        if (data.has("demo") && !data.isNull("demo")) {
            // optString turns a non-string value, such as a number, into its text; when the key is
            // absent or JSON null the field keeps its earlier value, null on a fresh object.
            demo = data.optString("demo", null);
        }
        
        // A missing id reads as 0 rather than null.
        id = data.optInt("id");
        if (data.has("images") && !data.isNull("images")) {
            JSONArray list = data.optJSONArray("images");
            for (int i=0;i<list.length();i++) {
                // Elements are parsed with Image's type check on, so each must carry 5214 or no
                // "_t" at all, or the whole parse throws.
                images.add(new Image(list.optJSONObject(i)));
            }
        }
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null demo is passed to put, which removes the key, so demo appears in the output only
        // when set.
        data.put("demo", demo);
        data.put("id", id);
        JSONArray listimages = new JSONArray();
        for (Image iterator : images) {
            listimages.put(iterator.toJSON());
        }
        data.put("images", listimages);
        return data;
    }
}

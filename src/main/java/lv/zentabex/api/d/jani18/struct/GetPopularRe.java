/*
 * Parses a response tagged 3872 with an optional nested image, a paid flag, a total and a list of
 * Player entries, and writes it back with toJSON. init builds the image through Image.cast only
 * when the key holds a non-null value, and builds each list entry with the Player constructor.
 * toJSON omits null members and always writes the users array.
 */
package lv.zentabex.api.d.jani18.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularRe extends ApiStruct {

    public boolean noCheck = false;
    /**
     * Keeps its previous value, null on a new instance, when "myCustomImage" is missing or JSON
     * null, because init assigns it only inside the guard.
     */
    @Nullable public Image myCustomImage;
    public Boolean paid;
    public Integer total;
    public List<Player> users = new ArrayList<Player>();

    public GetPopularRe() {
        super();
        _T = 3872;
        _CL = "D\\Jani18__GetPopularRe";
    }

    public GetPopularRe(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3872;
        _CL = "D\\Jani18__GetPopularRe";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public GetPopularRe(JSONObject jsonObject) throws Exception {
        super();
        _T = 3872;
        _CL = "D\\Jani18__GetPopularRe";
        this.init(jsonObject);
    }

    public static GetPopularRe cast(JSONObject jsonObject) throws Exception {
        GetPopularRe ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3872) {
                ret = new GetPopularRe(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (jsonObject.has("myCustomImage") && !jsonObject.isNull("myCustomImage")) {
                // Goes through Image.cast rather than a constructor, unlike the Player entries
                // below, which use new Player.
                myCustomImage = Image.cast(jsonObject.optJSONObject("myCustomImage"));
            }
            paid = (jsonObject.isNull("paid") ? null : jsonObject.optBoolean("paid"));
            // total reads as 0 when absent or null, so a round trip writes "total": 0.
            total = jsonObject.optInt("total");
            if (jsonObject.has("users") && !jsonObject.isNull("users")) {
                JSONArray jsonArray = jsonObject.optJSONArray("users");
                for (int i=0; i<jsonArray.length(); i++) {
                    // Each element is appended, so repeated init calls grow the list. A "_t"
                    // mismatch in an element throws partway through.
                    users.add(new Player(jsonArray.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        // A null image removes the key, so the output carries no "myCustomImage" at all.
        if (myCustomImage==null) jsonObject.put("myCustomImage", myCustomImage);
        else jsonObject.put("myCustomImage", myCustomImage.toJSON());
        jsonObject.put("paid", paid);
        jsonObject.put("total", total);
        JSONArray jsonArray = new JSONArray();
        for (Player item : users) {
            jsonArray.put(item.toJSON());
        }
        jsonObject.put("users", jsonArray);
        return jsonObject;
    }
}

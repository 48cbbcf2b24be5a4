/*
 * Converts a JSON object tagged "_t" 4243 into an optional image, a paid flag, an integer total
 * and a list of Player entries, and converts it back. Every constructor that takes JSON runs init,
 * and so does cast; init validates the tag, hands the image to Image.cast and each "users" element
 * to the Player constructor. toJSON mirrors this with nested toJSON calls.
 */
package lv.zentabex.api.d.cukurins.struct;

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

    public @Nullable Image myCustomImage;
    public Boolean paid;
    public Integer total;
    public List<Player> users = new ArrayList<>();

    public GetPopularRe() {
        super();

        _T = 4243; // type code
        _CL = "D\\Cukurins__GetPopularRe"; // class name
    }

    public GetPopularRe(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4243; // type code
        _CL = "D\\Cukurins__GetPopularRe"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public GetPopularRe(JSONObject json) throws Exception {
        super();

        _T = 4243; // type code
        _CL = "D\\Cukurins__GetPopularRe"; // class name

        init(json);
    }

    /**
     * Returns null for null input, for a missing "_t" or for any tag other than 4243, instead of
     * throwing as init does.
     */
    public static GetPopularRe cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4243 == json.optInt("_t")) {
                return new GetPopularRe(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // Only a present, non-null value reaches Image.cast; otherwise myCustomImage keeps its
        // prior value, which is null on a fresh instance.
        if (json.has("myCustomImage") && !json.isNull("myCustomImage"))
            myCustomImage = Image.cast(json.optJSONObject("myCustomImage"));
        // A missing or JSON-null "paid" leaves null, while a missing "total" becomes 0 through
        // optInt.
        paid = json.isNull("paid") ? null : json.optBoolean("paid");
        total = json.optInt("total");
        if (json.has("users") && !json.isNull("users")) {
            JSONArray o = json.optJSONArray("users");
            for (int i = 0; i < o.length(); i++)
                users.add(new lv.zentabex.api.d.cukurins.struct.Player(o.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null image is passed as null, which org.json put treats as removing the key, so the
        // output omits it instead of writing JSON null.
        if (myCustomImage == null)
            json.put("myCustomImage", myCustomImage);
        else
            json.put("myCustomImage", myCustomImage.toJSON());
        json.put("paid", paid);
        json.put("total", total);
        JSONArray o = new JSONArray();
        for(Player obj : users) o.put(obj.toJSON());
        json.put("users", o);

        return json;
    }
}

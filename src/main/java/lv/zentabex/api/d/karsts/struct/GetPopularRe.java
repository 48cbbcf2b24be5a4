/*
 * Maps a JSON response with an optional image, a paid flag, a total and a list of Player entries
 * onto a typed object and back. The constructors set the type number and then call init. cast
 * builds an instance only for a matching "_t", and toJSON writes the fields back with "_t" added.
 */
package lv.zentabex.api.d.karsts.struct;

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

    @Nullable
    public Image myCustomImage;
    public Boolean paid;
    public Integer total;
    public List<Player> users = new ArrayList<Player>();

    public GetPopularRe() {
        _T = 4458;
        _CL = "D\\Karsts__GetPopularRe";
    }

    public GetPopularRe(JSONObject j, boolean noCheck) throws Exception {
        _T = 4458;
        _CL = "D\\Karsts__GetPopularRe";
        this.noCheck = noCheck;
        init(j);
    }

    public GetPopularRe(JSONObject j) throws Exception {
        _T = 4458;
        _CL = "D\\Karsts__GetPopularRe";
        init(j);
    }

    public static GetPopularRe cast(JSONObject j) throws Exception {
        // Yields null, not an exception, for a null object, a missing "_t" or any other number.
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4458 ? new GetPopularRe(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        // An absent "_t" passes this test. noCheck turns it off for this object only, not for the
        // nested Player entries.
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (j.has("myCustomImage") && !j.isNull("myCustomImage")) myCustomImage = Image.cast(j.optJSONObject("myCustomImage"));
        paid = !j.isNull("paid") ? j.optBoolean("paid") : null;
        total = j.optInt("total");
        if (j.has("users") && !j.isNull("users")) {
            JSONArray temp = j.optJSONArray("users");
            // Entries are appended to the existing list, so a second init call on the same object
            // duplicates them.
            for (int i = 0; i < temp.length(); i++)
                users.add(new Player(temp.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // org.json drops a key that is put with a null value, so null fields are left out of the
        // output.
        if (myCustomImage == null) j.put("myCustomImage", myCustomImage); else j.put("myCustomImage", myCustomImage.toJSON());
        j.put("paid", paid);
        j.put("total", total);
        JSONArray arr = new JSONArray();
        for (Player obj : users) arr.put(obj.toJSON());
        j.put("users", arr);
        return j;
    }
}

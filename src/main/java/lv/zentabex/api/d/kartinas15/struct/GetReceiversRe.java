/*
 * Response for a page of receivers. init checks "_t", reads the total count and page count, and
 * turns each element of "receivers" into a User through User.cast. toJSON writes count, pgs and
 * each User's JSON back, and cast accepts only "_t" 1159.
 */
package lv.zentabex.api.d.kartinas15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns receivers
 *
 */
public class GetReceiversRe extends ApiStruct {

    public GetReceiversRe(JSONObject json) throws Exception {
        super();
        init(json);
    }

    public GetReceiversRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this.noCheck = noCheck;
        init(json);
    }

    public GetReceiversRe() {
        super();
    }

    public boolean noCheck = false;

    public static GetReceiversRe cast(JSONObject json) throws Exception {
        GetReceiversRe item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1159) {
                return null;
            }
            item = new GetReceiversRe(json);
        }
        return item;
    }

    {
        // Assigned in the instance initializer, which runs before the constructor body, so init
        // sees it.
        _T = 1159;
        _CL = "D\\Kartinas15__GetReceiversRe";
    }

    /**
     * total count
     */
    public Integer count;
    /**
     * users
     */
    public List<User> receivers = new ArrayList<User>();
    /**
     * page count
     */
    public Integer pgs;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // JSON without "_t" is let through; a different "_t" throws unless noCheck is true.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Both counts fall back to 0 through optInt when the key is missing.
        count = json.optInt("count");
        pgs = json.optInt("pgs");

        if (json.has("receivers") && !json.isNull("receivers")) {
            JSONArray receiversArray = json.optJSONArray("receivers");
            for (int i = 0; i < receiversArray.length(); i++) {
                // User.cast's result is added as it is, one entry per array element, in array
                // order.
                receivers.add(User.cast(receiversArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("count", count);
        json.put("pgs", pgs);

        JSONArray receiversArray = new JSONArray();
        // Each receiver is written with its own toJSON, in list order, into a fresh array.
        for (User receivers : receivers)
            receiversArray.put(receivers.toJSON());
        json.put("receivers", receiversArray);

        return json;
    }
}

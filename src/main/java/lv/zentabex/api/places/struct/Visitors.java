/*
 * Holds one page of visitors: count, pg, pgs and a list of users. init reads the integers through
 * optInt and passes each element of "users" through User.cast. toJSON writes the same keys back
 * tagged with _T.
 */
package lv.zentabex.api.places.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Visitors extends ApiStruct {
    public Integer count;
    public Integer pg;
    public Integer pgs;
    /**
     * Created by the field initializer before the constructor body runs, so init can append to it
     * at once.
     */
    public List<User> users = new ArrayList<>();
    public boolean noCheck = false;

    // Empty Constructor
    public Visitors()
    {
        _T = 1241;
        _CL = "Places__Visitors";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public Visitors(JSONObject data, boolean noCheck)
            throws Exception {
        _T = 1241;
        _CL = "Places__Visitors";
        this.noCheck = noCheck;
        init(data);
    }
    public Visitors(JSONObject data)
            throws Exception {
        _T = 1241;
        _CL = "Places__Visitors";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static Visitors cast(JSONObject data)
            throws Exception {
        Visitors value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 1241) {
                value = new Visitors(data);
            }
        }
        return value;
    }

    // Init JSONObject Params
    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or non-numeric value gives 0. For example {"pg":2} leaves count and pgs at 0.
        count = data.optInt("count");
        pg = data.optInt("pg");
        pgs = data.optInt("pgs");

        if (data.has("users") && !data.isNull("users")) {
            JSONArray jsonItems = data.optJSONArray("users");

            // Whatever User.cast returns for an element is appended unchanged, so the list's
            // length matches the array's.
            for (int i = 0; i < jsonItems.length(); i++)
                users.add(User.cast(jsonItems.optJSONObject(i)));
        }
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);
        // These keys are left out only when the value is null, which happens only for an object
        // built by the empty constructor.
        result.put("count", count);
        result.put("pg", pg);
        result.put("pgs", pgs);

        JSONArray jsonItems = new JSONArray();
        for (User item : users) {
            jsonItems.put( item.toJSON() );
        }
        // The users array is always written, as [] when there are no users.
        result.put("users", jsonItems);

        return result;
    }
}

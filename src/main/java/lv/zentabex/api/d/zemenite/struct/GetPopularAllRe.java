package lv.zentabex.api.d.zemenite.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing GetPopularAllRe type Zemenite.GetPopularAllRe
 */
public class GetPopularAllRe extends ApiStruct {
    public Boolean paid;

    /**
     * Page
     */
    public Integer pgs;

    /**
     * Total number of users
     */
    public Integer total;

    /**
     * Player
     */
    public List<Player> users = new ArrayList<>();

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public GetPopularAllRe() {
        // Keep equal to the literal 4599 in cast. init compares "_t" with _T, cast with the
        // literal.
        this._T = 4599;
        this._CL = "D\\Zemenite__GetPopularAllRe";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public GetPopularAllRe(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4599;
        this._CL = "D\\Zemenite__GetPopularAllRe";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public GetPopularAllRe(JSONObject item) throws Exception {
        this._T = 4599;
        this._CL = "D\\Zemenite__GetPopularAllRe";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static GetPopularAllRe cast(JSONObject item) throws Exception {
        GetPopularAllRe result = null;
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4599) {
                return null;
            }
            result = new GetPopularAllRe(item);
        }
        return result;
    }

    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // null when "paid" is missing or JSON null, false for a non-boolean value.
        this.paid = (item.isNull("paid")) ? null : item.optBoolean("paid");
        // Both become 0 when missing, so a missing total cannot be told apart from zero users.
        this.pgs = item.optInt("pgs");
        this.total = item.optInt("total");
        // Appends, so calling init twice duplicates users. Each element goes through the Player
        // constructor, so one with another "_t" throws and leaves the earlier players in the list.
        if (item.has("users") && !item.isNull("users")) {
            JSONArray arr = item.optJSONArray("users");
            for (int i = 0; i < arr.length(); i++) {
                users.add(new Player(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        json.put("paid", this.paid);


        json.put("pgs", this.pgs);


        json.put("total", this.total);


        // users is always written, with an empty list as [].
        JSONArray arr_users = new JSONArray();
        for (Player users_i : this.users) {
            arr_users.put(users_i.toJSON());
        }
        json.put("users", arr_users);


        return json;
    }
}

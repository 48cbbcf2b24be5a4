/*
 * Maps a JSON object with _t 1976 to a withdrawal flag, several integer counters, a float sum and
 * a list of ProfitPostsItem. Each item is parsed by the ProfitPostsItem constructor and is
 * therefore checked against _t 1975. cast returns null unless _t equals 1976. The constructors run
 * init, which throws on a mismatch unless noCheck was set first. toJSON writes the same keys,
 * nesting each item's toJSON.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfitPostsRe extends ApiStruct {
    public boolean noCheck = false;

    public Boolean canWithdraw;
    public Integer exp;
    public List<ProfitPostsItem> items = new ArrayList<>();
    public Integer pgs;
    public Float sum;
    public Integer withdraw;

    public ProfitPostsRe() {
        this._T = 1976;
        this._CL = "Blogs__ProfitPostsRe";
    }

    public ProfitPostsRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1976;
        this._CL = "Blogs__ProfitPostsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public ProfitPostsRe(JSONObject json) throws Exception {
        this._T = 1976;
        this._CL = "Blogs__ProfitPostsRe";
        init(json);
    }

    public static ProfitPostsRe cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1976) {
            return null;
        }

        return new ProfitPostsRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // canWithdraw is the only field here that can stay null: a missing or null key gives null,
        // which toJSON then drops. exp, pgs and withdraw instead default to 0 through optInt.
        if (json.isNull("canWithdraw")) {
            this.canWithdraw = null;
        } else {
            this.canWithdraw = json.optBoolean("canWithdraw");
        }

        this.exp = json.optInt("exp");

        // Items are appended to the existing list, so a second init keeps the earlier ones. An
        // element whose _t is present but not 1975 makes the ProfitPostsItem constructor throw.
        // That aborts this init and leaves pgs, sum and withdraw unassigned.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray itemsList = json.optJSONArray("items");
            for (int i = 0; i < itemsList.length(); i++) {
                this.items.add(new ProfitPostsItem(itemsList.optJSONObject(i)));
            }
        }

        this.pgs = json.optInt("pgs");

        // A missing sum takes the fallback and is stored as 0.0f.
        this.sum = (float)json.optDouble("sum", 0);

        this.withdraw = json.optInt("withdraw");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("canWithdraw", this.canWithdraw);
        obj.put("exp", this.exp);
        JSONArray itemsList = new JSONArray();
        for (ProfitPostsItem i : this.items) {
            itemsList.put(i.toJSON());
        }
        obj.put("items", itemsList);
        obj.put("pgs", this.pgs);
        obj.put("sum", this.sum);
        obj.put("withdraw", this.withdraw);

        return obj;
    }
}

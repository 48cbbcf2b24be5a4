/*
 * Reads a paged list of Player entries, plus paid, pgs and total, from a JSONObject tagged with
 * "_t" 4934, and writes the same shape back. Each "users" element is parsed with the Player
 * constructor, so Player.init in turn resolves its nested customImage and user objects.
 */
package lv.zentabex.api.d.mur.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// _t = 4934
public class GetPopularAllRe extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public GetPopularAllRe() {
        _T = 4934;
        _CL = "D\\Mur__GetPopularAllRe";
    }

    public GetPopularAllRe(JSONObject src, boolean noCheck) throws Exception {
        _T = 4934;
        _CL = "D\\Mur__GetPopularAllRe";
        this.noCheck = noCheck;
        init(src);
    }

    public GetPopularAllRe(JSONObject src) throws Exception {
        _T = 4934;
        _CL = "D\\Mur__GetPopularAllRe";
        init(src);
    }

    public static GetPopularAllRe cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4934) return null;
        return new GetPopularAllRe(src);
    }

    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // paid stays null when missing, but pgs and total become 0 when missing. A missing total
        // therefore reads the same as an explicit 0.
        this.paid = src.isNull("paid") ? null : src.optBoolean("paid");
        this.pgs = src.optInt("pgs");
        this.total = src.optInt("total");
        if(src.has("users") && !src.isNull("users")) {
            JSONArray arr = src.optJSONArray("users");
            for(int i=0; i<arr.length(); i++) {
                users.add(new Player(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        root.put("paid", this.paid);
        root.put("pgs", this.pgs);
        root.put("total", this.total);
        // users is always written as an array, even when empty. A source with no "users" key comes
        // back with "users": [].
        JSONArray users = new JSONArray();
        for(Player it: this.users) users.put(it.toJSON());
        root.put("users", users);
        return root;
    }

    public Boolean paid;
    public Integer pgs;
    public Integer total;
    public List<Player> users = new ArrayList<Player>();
}

/*
 * Holds three integer fields, count, pg and pgs, plus a list of User parsed from a JSON array, and
 * converts both ways under type code 462. Constructors set the code before init so that its "_t"
 * check has something to compare with.
 */
package lv.zentabex.api.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Participants extends ApiStruct {
    public boolean noCheck = false;

    public Integer count;
    public Integer pg;
    public Integer pgs;
    public List<User> users = new ArrayList<User>();

    public Participants(){
        this._T=462;
        this._CL="Events__Participants";
    }

    public Participants(JSONObject jo, boolean noTypeCheck) throws Exception {
        _T=462;
        _CL="Events__Participants";
        noCheck=noTypeCheck;
        init(jo);
    }

    public Participants(JSONObject jo) throws Exception {
        _T=462;
        _CL="Events__Participants";
        init(jo);
    }

    public static Participants cast(JSONObject jo) throws Exception{
        Participants instance=null;
        if (jo!=null && jo.has("_t")){
            if (jo.optInt("_t")!=462) return null;
            instance=new Participants(jo);
        }
        return instance;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo==null) return;
        if (!noCheck){
            if (jo.has("_t")){
                if (jo.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        // optInt turns a missing or non-numeric value into 0. After init parses an object these
        // fields are therefore never null, and a real 0 cannot be told apart from absence.
        count = jo.optInt("count");
        pg = jo.optInt("pg");
        pgs = jo.optInt("pgs");
        if (jo.has("users") &&!jo.isNull("users")) {
            JSONArray ja = jo.optJSONArray("users");
            // Elements go through User.cast rather than a constructor, so its result for each
            // element is added as returned.
            for (int i = 0; i < ja.length(); i++) users.add(User.cast(ja.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        // A null field, as on a default-constructed instance, is dropped from the output, because
        // put with null removes the key.
        jo.put("count", this.count);
        jo.put("pg", this.pg);
        jo.put("pgs", this.pgs);
        JSONArray ja_users = new JSONArray();
        for (User arr_users_item : users) ja_users.put(arr_users_item.toJSON());
        jo.put("users", ja_users);

        return jo;
    }
}

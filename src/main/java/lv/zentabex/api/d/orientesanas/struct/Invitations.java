/*
 * Carries a list of Team records and an optional phone string, with type number 2185. init appends
 * one Team per array element, and toJSON writes them back as an array along with "_t".
 */
package lv.zentabex.api.d.orientesanas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invitations extends ApiStruct {

    public List<Team> list;
    @Nullable
    public String phone;

    public Invitations() {
        _T = 2185;
        _CL = "D\\Orientesanas__Invitations";
        list = new ArrayList<>();
    }

    public Invitations(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2185;
        _CL = "D\\Orientesanas__Invitations";
        list = new ArrayList<>();

        // noCheck is assigned before init because init reads it for the "_t" check.
        this.noCheck = noCheck;
        init(JSON);
    }

    public Invitations(JSONObject JSON) throws Exception {
        _T = 2185;
        _CL = "D\\Orientesanas__Invitations";
        list = new ArrayList<>();

        init(JSON);
    }

    public static Invitations cast(JSONObject JSON) throws Exception {
        Invitations x = null;

        // Gives null for null JSON, a missing "_t" or any "_t" other than 2185.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2185) {
                return null;
            } else {
                x = new Invitations(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // A mismatched "_t" throws unless noCheck is set. An absent "_t" passes.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Teams are appended, so calling init twice on one object doubles list. Each Team is
        // parsed with the default type check, and an element that is not an object becomes an
        // empty Team.
        if (JSON.has("list") && !JSON.isNull("list")) {
            JSONArray temp = JSON.optJSONArray("list");
            for (int i = 0; i < temp.length(); i++) {
                this.list.add(new Team(temp.optJSONObject(i)));
            }
        }

        // A missing or null phone leaves the field as it was, which is null on a fresh object.
        if (JSON.has("phone") && !JSON.isNull("phone")) {
            this.phone = JSON.optString("phone", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        // list is always emitted, as [] when empty. A null phone is left out because
        // JSONObject.put removes a key given null.
        JSONArray list = new JSONArray();
        for (Team in : this.list) {
            list.put(in.toJSON());
        }
        ret.put("list", list);

        ret.put("phone", this.phone);

        return ret;
    }


}

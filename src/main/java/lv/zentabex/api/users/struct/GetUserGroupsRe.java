/*
 * Holds a reply of type 792 listing Group entries. Input passes through cast or a constructor into
 * init, which throws on a differing "_t" tag unless noCheck is set and builds a Group from each
 * element of "groups". toJSON turns each Group back into JSON inside a new array.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserGroupsRe extends ApiStruct {
    public boolean noCheck = false;

    public List<Group> groups = new ArrayList<Group>();

    public GetUserGroupsRe() {
        _T = 792;
        _CL = "Users__GetUserGroupsRe";
    }

    /**
     * Passing true here disables the tag check for this object; the one-argument constructor keeps
     * it on.
     */
    public GetUserGroupsRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 792;
        _CL = "Users__GetUserGroupsRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetUserGroupsRe(JSONObject c) throws Exception {
        _T = 792;
        _CL = "Users__GetUserGroupsRe";
        init(c);
    }

    public static GetUserGroupsRe cast(JSONObject c) throws Exception {
        GetUserGroupsRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 792) return null;
            out = new GetUserGroupsRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Both a missing key and an explicit JSON null leave groups as the empty list it started
        // as.
        if (c.has("groups") && ! c.isNull("groups")) {
            JSONArray ja = c.optJSONArray("groups");
            for (int i = 0; i < ja.length(); i++) {
                this.groups.add(new Group(ja.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        // The tag comes from this object's _T, so the output carries 792 as set by the
        // constructors, whatever the input held.
        out.put("_t", this._T);
        JSONArray _groups = new JSONArray();
        for (Group _s : this.groups) {
            _groups.put(_s.toJSON());
        }
        out.put("groups", _groups);
        return out;
    }
}

/*
 * Holds one page of members together with the total count and the page count, and converts it from
 * and to JSON. Each entry of the "members" array goes through User.cast, and toJSON writes each
 * member back through that member's own toJSON. init rejects a differing "_t" unless noCheck is
 * set, while cast returns null instead.
 */
package lv.zentabex.api.d.labodarbubiedriba.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMembersRe extends ApiStruct {
    public Integer count;
    public List<User> members = new ArrayList<User>();
    public Integer pgs;
    public boolean noCheck = false;

    public GetMembersRe() {
        _T = 956;
        _CL = "D\\Labodarbubiedriba__GetMembersRe";
    }

    public GetMembersRe(JSONObject jSonObj) throws Exception {
        this(jSonObj, false);
    }

    public GetMembersRe(JSONObject jSonObj, boolean noCheck) throws Exception {
        _T = 956;
        _CL = "D\\Labodarbubiedriba__GetMembersRe";
        this.noCheck = noCheck;
        init(jSonObj);
    }

    public static GetMembersRe cast(JSONObject jSonObj) throws Exception {
        if (jSonObj == null || !jSonObj.has("_t")) {
            return null;
        }
        if (jSonObj.optInt("_t") != 956) {
            return null;
        }
        return new GetMembersRe(jSonObj);
    }

    public void init(JSONObject jSonObj) throws Exception {
        if (jSonObj == null) {
            return;
        }
        if (!noCheck && jSonObj.has("_t") && jSonObj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // count and pgs come out as 0 when missing or non-numeric, and are never null after init.
        count = jSonObj.optInt("count");
        if (jSonObj.has("members") && !jSonObj.isNull("members")) {
            JSONArray members = jSonObj.optJSONArray("members");
            for (int i = 0; i < members.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, and that null is
                // what User.cast receives. Entries are appended, so the list keeps any earlier
                // contents.
                this.members.add(User.cast(members.optJSONObject(i)));
            }
        }
        pgs = jSonObj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSonObj = super.toJSON();
        jSonObj.put("_t", _T);
        jSonObj.put("count", count);
        JSONArray membersJSON = new JSONArray();
        for (User membersIndex : members) {
            membersJSON.put(membersIndex.toJSON());
        }
        // members is always written, as [] when the list is empty.
        jSonObj.put("members", membersJSON);
        jSonObj.put("pgs", pgs);
        return jSonObj;
    }
}

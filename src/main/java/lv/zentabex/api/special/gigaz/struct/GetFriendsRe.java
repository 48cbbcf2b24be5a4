/*
 * Holds a friends response tagged 2920: a nullable hasPhone flag, a list of integer ids under
 * "sent", and a list of User objects under "users". init fills the lists by appending, and passes
 * each user element to User.cast. toJSON rebuilds both arrays in list order.
 */
package lv.zentabex.api.special.gigaz.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsRe extends ApiStruct {
    
    /** Disable JSON structure object check on use (not recommended) */
    public boolean noCheck = false;

    /** *Some friends have phone */
    public Boolean hasPhone; 
    /** *Already sent request uids */
    public List<Integer> sent = new ArrayList<>(); 
    /**
     * Entries may be null; toJSON writes each null as JSON null, so positions in the array are
     * kept.
     */
    public List<User> users = new ArrayList<>();
    
    public GetFriendsRe(){
        _T = 2920;
        _CL = "Special\\Gigaz__GetFriendsRe";
    }

    /**
     * @param jObj
     * @param noCheck
     * Disable JSON structure object check on use (not recommended)
     * @throws Exception
     */
    public GetFriendsRe(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 2920;
        _CL = "Special\\Gigaz__GetFriendsRe";
        this.noCheck = noCheck;
        init(jObj);
    }

    public GetFriendsRe(JSONObject jObj) throws Exception {
        _T = 2920;
        _CL = "Special\\Gigaz__GetFriendsRe";
        init(jObj);
    }

    public static GetFriendsRe cast(JSONObject jObj) throws Exception {
        GetFriendsRe record = null;
        if (jObj == null || !jObj.has("_t")) return null;
        if(jObj.optInt("_t")==2920) record = new GetFriendsRe(jObj);
        return record;
    }

    public void init(JSONObject jObj) throws Exception {
        if(jObj==null)return;
        if(!noCheck && jObj.has("_t") && jObj.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // isNull is true both for a missing key and for JSON null, so either gives null. Any other
        // value goes through optBoolean, which falls back to false, so hasPhone has three states.
        hasPhone = (jObj.isNull("hasPhone") ? null : jObj.optBoolean("hasPhone"));
        // optInt gives 0 for an element that is not a number, so a bad entry becomes id 0 instead
        // of failing.
        if(jObj.has("sent") && !jObj.isNull("sent")){ JSONArray j_sent = jObj.optJSONArray("sent"); for(int n=0;n<j_sent.length();n++) sent.add(j_sent.optInt(n)); }
        // Unlike the country list, users are built with User.cast rather than a constructor, so
        // the choice of result for each element follows User's own cast.
        if(jObj.has("users") && !jObj.isNull("users")){ JSONArray j_users = jObj.optJSONArray("users"); for(int n=0;n<j_users.length();n++) users.add(User.cast(j_users.optJSONObject(n))); }
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        jObj.put("hasPhone", hasPhone);
        JSONArray j_sent = new JSONArray();
        for(Integer n : sent) j_sent.put(n);
        jObj.put("sent", j_sent);
        JSONArray j_users = new JSONArray();
        // JSONObject.NULL is used because a plain null would not hold a place in the array.
        for(User n : users) j_users.put(n == null ? JSONObject.NULL : n.toJSON());
        jObj.put("users", j_users);
        return jObj;
    }
}

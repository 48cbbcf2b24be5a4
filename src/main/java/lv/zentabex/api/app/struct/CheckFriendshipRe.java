/*
 * Holds a nullable friends flag under type code 295 and moves it between JSON and Java. init
 * validates _t unless noCheck is set and then reads the flag. toJSON adds _t and friends to the
 * parent's JSON, and cast screens the tag before constructing.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckFriendshipRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public CheckFriendshipRe(){
        this._T = 295;
        this._CL = "App__CheckFriendshipRe";
    }

    public CheckFriendshipRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 295;
        this._CL = "App__CheckFriendshipRe";
        this.noCheck = noCheck;
        init(re);
    }

    public CheckFriendshipRe(JSONObject re) throws Exception {
        this._T = 295;
        this._CL = "App__CheckFriendshipRe";
        init(re);
    }

    public static CheckFriendshipRe cast(JSONObject json) throws Exception {
        CheckFriendshipRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 295){return null;}
            v = new CheckFriendshipRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        // With noCheck false, {"_t":296} throws here, while {} or {"_t":295} passes through.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // An absent or JSON-null friends yields null, so callers can tell no answer apart from
        // false.
        friends = json.isNull("friends") ? null : json.optBoolean("friends");
    }

    public Boolean friends;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // A null friends value removes the key from the output.
        json.put("friends", friends);

        return json;
    }

}

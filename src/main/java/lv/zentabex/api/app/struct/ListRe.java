/*
 * Holds a list of UserApi objects together with count and pgs integers under type code 1197. init
 * checks _t unless noCheck is set, wraps each apps element in a UserApi, then reads count and pgs.
 * toJSON writes the apps array through UserApi.toJSON, followed by both numbers.
 */
package lv.zentabex.api.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public ListRe(){
        this._T = 1197;
        this._CL = "App__ListRe";
    }

    public ListRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 1197;
        this._CL = "App__ListRe";
        this.noCheck = noCheck;
        init(re);
    }

    public ListRe(JSONObject re) throws Exception {
        this._T = 1197;
        this._CL = "App__ListRe";
        init(re);
    }

    public static ListRe cast(JSONObject json) throws Exception {
        ListRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 1197){return null;}
            v = new ListRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("apps"))if(!json.isNull("apps")){
            JSONArray ar = json.optJSONArray("apps");
            for(int i=0; i<ar.length(); i++){
                // Each element is built with the one-argument UserApi constructor and appended, so
                // repeated init calls add to the list rather than replace it.
                this.apps.add(new UserApi(ar.optJSONObject(i)));
            }
        }
        // count and pgs fall back to 0 when missing or non-numeric, so {} yields 0 for both.
        this.count = json.optInt("count");
        this.pgs = json.optInt("pgs");
    }

    public List<UserApi> apps = new ArrayList<UserApi>();
    public Integer count;
    public Integer pgs;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // apps is always written, even as [], before count and pgs.
        JSONArray ar;
        ar = new JSONArray();
        for(UserApi v : this.apps){
            ar.put(v.toJSON());
        }
        json.put("apps", ar);

        json.put("count", count);

        json.put("pgs", pgs);

        return json;
    }

}

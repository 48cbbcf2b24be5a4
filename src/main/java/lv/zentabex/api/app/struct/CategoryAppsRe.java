/*
 * Carries a list of Application objects plus a total count under type code 352. init checks _t
 * unless noCheck is set, builds an Application from each apps element, then reads total. toJSON
 * writes the apps array, each element through Application.toJSON, followed by total.
 */
package lv.zentabex.api.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAppsRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public CategoryAppsRe(){
        this._T = 352;
        this._CL = "App__CategoryAppsRe";
    }

    public CategoryAppsRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 352;
        this._CL = "App__CategoryAppsRe";
        this.noCheck = noCheck;
        init(re);
    }

    public CategoryAppsRe(JSONObject re) throws Exception {
        this._T = 352;
        this._CL = "App__CategoryAppsRe";
        init(re);
    }

    public static CategoryAppsRe cast(JSONObject json) throws Exception {
        CategoryAppsRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 352){return null;}
            v = new CategoryAppsRe(json);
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
                // The one-argument Application constructor enforces 338 on each element, so one
                // wrongly tagged entry throws midway, leaving earlier entries already added.
                this.apps.add(new Application(ar.optJSONObject(i)));
            }
        }
        // total defaults to 0 when missing and is read apart from apps, so it need not equal
        // apps.size().
        this.total = json.optInt("total");
    }

    public List<Application> apps = new ArrayList<Application>();
    public Integer total;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // apps is written even when empty, as [].
        JSONArray ar;
        ar = new JSONArray();
        for(Application v : this.apps){
            ar.put(v.toJSON());
        }
        json.put("apps", ar);

        json.put("total", total);

        return json;
    }

}

/*
 * Holds a list of Lottery entries under type code 4918. init checks _t unless noCheck is set and
 * turns each element of the items array into a Lottery through its one-argument constructor.
 * toJSON converts each one back with Lottery.toJSON and writes them as items.
 */
package lv.zentabex.api.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLotteryWinnerRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public GetLotteryWinnerRe(){
        this._T = 4918;
        this._CL = "App__GetLotteryWinnerRe";
    }

    public GetLotteryWinnerRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 4918;
        this._CL = "App__GetLotteryWinnerRe";
        this.noCheck = noCheck;
        init(re);
    }

    public GetLotteryWinnerRe(JSONObject re) throws Exception {
        this._T = 4918;
        this._CL = "App__GetLotteryWinnerRe";
        init(re);
    }

    /**
     * Null or untagged input returns null without error, and a tag other than 4918 also returns
     * null, so only a matching tag reaches the constructor.
     */
    public static GetLotteryWinnerRe cast(JSONObject json) throws Exception {
        GetLotteryWinnerRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 4918){return null;}
            v = new GetLotteryWinnerRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Elements are added in array order after any existing items; a missing or JSON-null items
        // key leaves the list untouched.
        if(json.has("items"))if(!json.isNull("items")){
            JSONArray ar = json.optJSONArray("items");
            for(int i=0; i<ar.length(); i++){
                this.items.add(new Lottery(ar.optJSONObject(i)));
            }
        }
    }

    public List<Lottery> items = new ArrayList<Lottery>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // An empty list still writes items as [].
        JSONArray ar;
        ar = new JSONArray();
        for(Lottery v : this.items){
            ar.put(v.toJSON());
        }
        json.put("items", ar);

        return json;
    }

}

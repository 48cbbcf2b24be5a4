/*
 * Holds a list of Image objects from the base struct package under type code 1416. init checks _t
 * unless noCheck is set and fills the list from the images array. toJSON serialises each Image and
 * writes the array back under images.
 */
package lv.zentabex.api.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetScreenshotsRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public GetScreenshotsRe(){
        this._T = 1416;
        this._CL = "App__GetScreenshotsRe";
    }

    public GetScreenshotsRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 1416;
        this._CL = "App__GetScreenshotsRe";
        this.noCheck = noCheck;
        init(re);
    }

    public GetScreenshotsRe(JSONObject re) throws Exception {
        this._T = 1416;
        this._CL = "App__GetScreenshotsRe";
        init(re);
    }

    public static GetScreenshotsRe cast(JSONObject json) throws Exception {
        GetScreenshotsRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 1416){return null;}
            v = new GetScreenshotsRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("images"))if(!json.isNull("images")){
            JSONArray ar = json.optJSONArray("images");
            for(int i=0; i<ar.length(); i++){
                // Unlike the other reply types here, elements pass through Image.cast instead of a
                // constructor, so the list takes whatever that method returns for each element.
                this.images.add(Image.cast(ar.optJSONObject(i)));
            }
        }
    }

    /**
     * Initialised empty so that init can append to it and toJSON can iterate without a null check.
     */
    public List<Image> images = new ArrayList<Image>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // The array is written even when the list is empty.
        JSONArray ar;
        ar = new JSONArray();
        for(Image v : this.images){
            ar.put(v.toJSON());
        }
        json.put("images", ar);

        return json;
    }

}

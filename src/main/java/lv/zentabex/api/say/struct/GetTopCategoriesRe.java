/*
 * Holds a list of TopCategory entries, read from and written to the "categories" JSON array. Each
 * constructor makes an empty list, sets the tag 2783, then calls init, which depends on the list
 * existing; toJSON reads the same list back.
 */
package lv.zentabex.api.say.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopCategoriesRe extends ApiStruct
{

    public List<TopCategory> categories;
    
    public GetTopCategoriesRe()
    {
        this.categories=new ArrayList<>();
        this._T = 2783;
        this._CL = "Say__GetTopCategoriesRe";
    }
    public boolean noCheck = false;

    public GetTopCategoriesRe(JSONObject jobj, boolean noCheck) throws Exception {
        this.categories=new ArrayList<>();
        this._T = 2783;
        this._CL = "Say__GetTopCategoriesRe";
        this.noCheck = noCheck;
        init(jobj);
    }

    public GetTopCategoriesRe(JSONObject jobj) throws Exception {
        this.categories=new ArrayList<>();
        this._T = 2783;
        this._CL = "Say__GetTopCategoriesRe";

        init(jobj);
    }

    /**
     * Null comes back for a null object, no "_t", or any tag but 2783; no exception is raised for
     * those.
     */
    public static GetTopCategoriesRe cast(JSONObject jobj) throws Exception {
       if(jobj!=null && jobj.has("_t")){
            if(jobj.optInt("_t")==2783){
                return new GetTopCategoriesRe(jobj);
            }
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if(jobj==null)
            return;
        if(!this.noCheck && jobj.has("_t") && jobj.optInt("_t")!=this._T)
            throw new Exception("Undefined type "+ this._T +"; Check your API SDK version!!!");
         
        // Only a present, non-null key is read; otherwise categories stays empty.
        if(jobj.has("categories")&&!jobj.isNull("categories")){
            JSONArray tmparr=jobj.optJSONArray("categories");
            for(int j=0;j<tmparr.length();j++){
                // Entries keep their array order; a repeat init call appends duplicates.
                this.categories.add(new TopCategory(tmparr.optJSONObject(j)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj= super.toJSON();
        jobj.put("_t", this._T);
         
        // A fresh array is built on every call, so an empty list results in {"categories": []}.
        JSONArray array = new JSONArray();
        for (TopCategory category:this.categories) {
            array.put(category.toJSON());
        }

        jobj.put("categories", array);
        return jobj;
    }
}

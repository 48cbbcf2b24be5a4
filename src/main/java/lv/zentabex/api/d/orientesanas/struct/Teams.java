/*
 * Carries two lists of teams, frList and list, and an integer pgs, mapped to and from a JSON
 * object tagged 2159. Each JSON-taking constructor runs init after the tag, class name and
 * optional noCheck are set. init checks the tag, appends each array element as a Team and reads
 * pgs. toJSON mirrors this, always writing both arrays, empty ones included.
 */
package lv.zentabex.api.d.orientesanas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 2159
 *
 */
public class Teams extends ApiStruct {

    /**
     * Starts as an empty list that init appends to, the same way as list.
     */
    @Nullable
    public List<Team> frList = new ArrayList<>();
    public List<Team> list = new ArrayList<>();
    /**
     * Type: Integer
     */
    public Integer pgs;

    /* No check */
		
    public boolean noCheck = false;
		
    public Teams(){
        _T = 2159;
        _CL = "D\\Orientesanas__Teams";
    }
    public Teams(JSONObject obj, boolean noCheck) throws Exception{
        _T = 2159;
        _CL = "D\\Orientesanas__Teams";
        this.noCheck = noCheck;
        this.init(obj);
    }

    public Teams(JSONObject obj)  throws Exception {
        _T = 2159;
        _CL = "D\\Orientesanas__Teams";
        this.init(obj);
    }


    public static Teams cast(JSONObject obj) throws Exception {
        Teams object = null;
        if(obj != null && obj.has("_t")){
            if(obj.optInt("_t") != 2159) return null;
            object = new Teams(obj);
        }
        return object;
    }

    public void init(JSONObject obj) throws Exception  {
        if(obj == null) {
            return;
        }
        // With noCheck false, {"_t":2295} throws here; a missing _t passes, so untagged JSON is
        // still read.
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != this._T){
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }



        if(obj.has("frList") && !obj.isNull("frList")){
            JSONArray children = obj.optJSONArray("frList");
            for(int i = 0; i < children.length(); i++) {
                this.frList.add(new Team(children.optJSONObject(i)));
            }
        }



        if(obj.has("list") && !obj.isNull("list")){
            JSONArray children = obj.optJSONArray("list");
            for(int i = 0; i < children.length(); i++) {
                this.list.add(new Team(children.optJSONObject(i)));
            }
        }

        // A missing pgs becomes 0 through optInt, and toJSON then writes it back as 0.
        this.pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // _t is put after super.toJSON(), so this class's tag overrides any _t the base class
        // wrote.
        obj.put("_t", this._T);

        JSONArray frListArray = new JSONArray();
        for(Team item : this.frList) {
            frListArray.put(item.toJSON());
        }
        obj.put("frList", frListArray);

        JSONArray listArray = new JSONArray();
        for(Team item : this.list) {
            listArray.put(item.toJSON());
        }
        obj.put("list", listArray);

        obj.put("pgs", this.pgs);

        return obj;
    }

}

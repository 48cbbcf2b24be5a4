/*
 * Maps one page of eggs between JSON and a list. init checks "_t" against _T, adds an Egg for each
 * element of "list" and reads the paging integers pg, pgs, pp and total; toJSON writes them back
 * together with "_t". Each constructor creates the list before init, because init only appends to
 * it. cast returns null unless "_t" is 3796.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collection of eggs */
public class MyEggs extends ApiStruct {

    public boolean noCheck = false;
    public List<Egg> list;

    public Integer pg;
    public Integer pgs;
    public Integer pp;
    public Integer total;

    public MyEggs() {
        super();
        list = new ArrayList<>();
        _T = 3796;
        _CL = "D\\Lieldienas18__MyEggs";
    }

    /** Constructor that can skip the type check. */
    public MyEggs(JSONObject json, boolean noCheck) throws Exception {
        super();
        list = new ArrayList<>();
        _T = 3796;
        _CL = "D\\Lieldienas18__MyEggs";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @param json               json object
     */
    public MyEggs(JSONObject json) throws Exception {
        super();
        list = new ArrayList<>();
        _T = 3796;
        _CL = "D\\Lieldienas18__MyEggs";
        init(json);
    }

    public static MyEggs cast(JSONObject json) throws Exception {
        MyEggs mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3796) return mystruct;
        mystruct = new MyEggs(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }
        // A missing or null "list" leaves the list empty; a present one is appended to the list,
        // so a second init call also keeps the earlier eggs.
        if(json.has("list") && !json.isNull("list")){
            JSONArray list_json = json.optJSONArray("list");
            for(int i = 0; i < list_json.length();i++){
                // Each element goes through the checking Egg constructor, so an element with a
                // different "_t" makes the whole init throw, even when this object was built with
                // noCheck.
                this.list.add(new Egg(list_json.optJSONObject(i)));
            }
        }
        // Missing paging keys become 0, not null.
        pg = json.optInt("pg");
        pgs = json.optInt("pgs");
        pp = json.optInt("pp");
        total = json.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // list must not be null here, because the loop iterates over it; an empty list is written
        // as [].
        JSONArray jo_list = new JSONArray();
        for(Egg item : list){
            jo_list.put(item.toJSON());
        }
        json.put("list", jo_list);
        json.put("pg", pg);
        json.put("pgs", pgs);
        json.put("pp", pp);
        json.put("total", total);
        return json;
    }
}

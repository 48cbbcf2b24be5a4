/*
 * Holds one page of VoteItem entries plus the integers pgs and total, parsed from JSON and written
 * back to it. init fills the list from the "items" array, passing each element to the VoteItem
 * constructor. toJSON rebuilds the array in list order. The "_t" check and noCheck work as in the
 * other structs.
 */
package lv.zentabex.api.d.civ.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Votes extends ApiStruct{
    /**
     * Created once and never replaced, so init appends to it; running init twice on the same
     * object adds the entries a second time.
     */
    public List<VoteItem> items = new ArrayList<VoteItem>();
    public Integer pgs;
    public Integer total;
    public boolean noCheck = false;

    public Votes(){
        _T = 5580;
        _CL = "D\\Civ__Votes";
    }

    public Votes(JSONObject opt, boolean noCheck) throws Exception {
        _T = 5580;
        _CL = "D\\Civ__Votes";
        this.noCheck = noCheck;
        init(opt);
    }

    public Votes(JSONObject opt) throws Exception {
        _T = 5580;
        _CL = "D\\Civ__Votes";
        init(opt);
    }

    public static Votes cast(JSONObject opt) throws Exception {
        if (opt==null || !opt.has("_t"))
            return null;
        if (opt.optInt("_t")!=5580)
            return null;
        return new Votes(opt);
    }

    public void init(JSONObject opt) throws Exception {
        if (opt==null)
            return;
        if (!noCheck && opt.has("_t") && opt.optInt("_t")!=_T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (opt.has("items") && !opt.isNull("items")){
            JSONArray obj = opt.optJSONArray("items");
            for (int i=0; i<obj.length(); i++){
                // optJSONObject returns null for an element that is not an object, and
                // VoteItem.init returns at once on null, so such an element still adds an empty
                // VoteItem. An element with a different "_t" throws and stops the loop partway.
                items.add(new VoteItem(obj.optJSONObject(i)));
            }
        }
        // Missing counts become 0 rather than null.
        pgs = opt.optInt("pgs");
        total = opt.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // An empty list still writes "items" as [], unlike the null-valued fields, which are
        // dropped.
        JSONArray jsonarr = new JSONArray();
        for (VoteItem obj : items){
            jsonarr.put(obj.toJSON());
        }
        opt.put("items", jsonarr);
        opt.put("pgs", pgs);
        opt.put("total", total);
        return opt;
    }

}

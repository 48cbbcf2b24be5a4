package lv.zentabex.api.rkl.targeting.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Locations.
 */
public class GetLocationsRe extends ApiStruct {
     public List<LocKwItem> items = new ArrayList<LocKwItem>();

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public GetLocationsRe() {
        _T = 2873;
        _CL = "Rkl\\Targeting__GetLocationsRe";
    }

    /**
     * Creates Rkl\Targeting__GetLocationsRe from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public GetLocationsRe(JSONObject data, boolean hide) throws Exception {
        _T = 2873;
        _CL = "Rkl\\Targeting__GetLocationsRe";
        // Must be set before init(), which reads noCheck during the type check.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__GetLocationsRe from data.
     * @param data Data to be displayed in this API structure.
     */
    public GetLocationsRe(JSONObject data) throws Exception {
        _T = 2873;
        _CL = "Rkl\\Targeting__GetLocationsRe";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static GetLocationsRe cast(JSONObject data) throws Exception  {
        // Data without "_t" gives null here, although the constructors accept it.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==2873)
                return new GetLocationsRe(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // The check runs only when "_t" is present; a non-numeric "_t" reads as 0 and fails.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        if(data.has("items")&&!data.isNull("items")) {
            JSONArray list = data.optJSONArray("items");
            // Entries are appended, so a second init() on the same instance keeps the earlier
            // items.
            for(int i=0;i<list.length();i++) items.add(new LocKwItem(list.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray jitems = new JSONArray();
        for(LocKwItem it : items) jitems.put(it.toJSON());
        // Always written, as an empty array when there are no items.
        json.put("items", jitems);
        return json;
    }
}

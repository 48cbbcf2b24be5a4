package lv.zentabex.api.rkl.targeting.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Geolocation data.
 */
public class Geo extends ApiStruct {
    //Map center
     public LatLng center;

    //Items
     public List<GeoItem> items = new ArrayList<GeoItem>();

    //Map scale
     public Integer zoom;

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public Geo() {
        _T = 2869;
        _CL = "Rkl\\Targeting__Geo";
    }

    /**
     * Creates Rkl\Targeting__Geo from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public Geo(JSONObject data, boolean hide) throws Exception {
        _T = 2869;
        _CL = "Rkl\\Targeting__Geo";
        // Must be set before init(), which reads noCheck during the type check.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__Geo from data.
     * @param data Data to be displayed in this API structure.
     */
    public Geo(JSONObject data) throws Exception {
        _T = 2869;
        _CL = "Rkl\\Targeting__Geo";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static Geo cast(JSONObject data) throws Exception  {
        // Data without "_t" gives null here, although the constructors accept it.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==2869)
                return new Geo(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // The check runs only when "_t" is present; a non-numeric "_t" reads as 0 and fails.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        if(data.has("center")&&!data.isNull("center")) center = new LatLng(data.optJSONObject("center"));
        if(data.has("items")&&!data.isNull("items")) {
            JSONArray list = data.optJSONArray("items");
            // Entries are appended, so a second init() on the same instance keeps the earlier
            // items.
            for(int i=0;i<list.length();i++) items.add(new GeoItem(list.optJSONObject(i)));
        }
        // Zoom is 0, never null, when the key is missing or not a number.
        zoom = data.optInt("zoom");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null center removes the key instead of writing JSON null.
        if(center == null) json.put("center", center); else json.put("center", center.toJSON());
        JSONArray jitems = new JSONArray();
        for(GeoItem it : items) jitems.put(it.toJSON());
        // Always written, as an empty array when there are no items.
        json.put("items", jitems);
        json.put("zoom", zoom);
        return json;
    }
}

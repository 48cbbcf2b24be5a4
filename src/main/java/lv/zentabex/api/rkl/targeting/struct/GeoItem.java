package lv.zentabex.api.rkl.targeting.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Geolocation data item.
 */
public class GeoItem extends ApiStruct {
     public LatLng location;

    //Location name
     public String name;

     public Integer radius;

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public GeoItem() {
        _T = 2868;
        _CL = "Rkl\\Targeting__GeoItem";
    }

    /**
     * Creates Rkl\Targeting__GeoItem from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public GeoItem(JSONObject data, boolean hide) throws Exception {
        _T = 2868;
        _CL = "Rkl\\Targeting__GeoItem";
        // Must be set before init(), which reads noCheck during the type check.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__GeoItem from data.
     * @param data Data to be displayed in this API structure.
     */
    public GeoItem(JSONObject data) throws Exception {
        _T = 2868;
        _CL = "Rkl\\Targeting__GeoItem";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static GeoItem cast(JSONObject data) throws Exception  {
        // Data without "_t" gives null here, although the constructors accept it.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==2868)
                return new GeoItem(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // The check runs only when "_t" is present; a non-numeric "_t" reads as 0 and fails.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        if(data.has("location")&&!data.isNull("location")) location = new LatLng(data.optJSONObject("location"));
        // A missing or JSON null name leaves the field as it was, null on a new instance.
        if(data.has("name")&&!data.isNull("name")) name = data.optString("name",null);
        // Radius is 0, never null, when the key is missing or not a number.
        radius = data.optInt("radius");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null location removes the key instead of writing JSON null.
        if(location == null) json.put("location", location); else json.put("location", location.toJSON());
        json.put("name", name);
        json.put("radius", radius);
        return json;
    }
}

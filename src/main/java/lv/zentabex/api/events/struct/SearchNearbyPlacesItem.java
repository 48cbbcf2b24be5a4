/*
 * Converts a place record between JSON and fields under type code 3241. The record has address,
 * city and country strings, an icon string, an integer id, latitude and longitude, and a name. The
 * strings are optional and stay null when absent. When init parses an object, the numeric fields
 * always receive a value through the opt defaults.
 */
package lv.zentabex.api.events.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchNearbyPlacesItem extends ApiStruct {
    public boolean noCheck = false;

    public String address;
    public String city;
    public String country;
    public String icon;
    public Integer id;
    public Float lat;
    public Float lng;
    public String name;

    public SearchNearbyPlacesItem(){
        this._T=3241;
        this._CL="Events__SearchNearbyPlacesItem";
    }

    public SearchNearbyPlacesItem(JSONObject jo, boolean noTypeCheck) throws Exception {
        _T=3241;
        _CL="Events__SearchNearbyPlacesItem";
        noCheck=noTypeCheck;
        init(jo);
    }

    public SearchNearbyPlacesItem(JSONObject jo) throws Exception {
        _T=3241;
        _CL="Events__SearchNearbyPlacesItem";
        init(jo);
    }

    public static SearchNearbyPlacesItem cast(JSONObject jo) throws Exception{
        SearchNearbyPlacesItem instance=null;
        if (jo!=null && jo.has("_t")){
            if (jo.optInt("_t")!=3241) return null;
            instance=new SearchNearbyPlacesItem(jo);
        }
        return instance;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo==null) return;
        if (!noCheck){
            if (jo.has("_t")){
                if (jo.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        if (jo.has("address") &&!jo.isNull("address")) this.address=(jo.optString("address",null));
        if (jo.has("city") &&!jo.isNull("city")) this.city=(jo.optString("city",null));
        if (jo.has("country") &&!jo.isNull("country")) this.country=(jo.optString("country",null));
        if (jo.has("icon") &&!jo.isNull("icon")) this.icon=(jo.optString("icon",null));
        // A missing or non-numeric id becomes 0.
        this.id=(jo.optInt("id"));
        // A missing lat reads as 0.0, so a place without coordinates looks like one at 0,0. The
        // cast to float keeps about seven significant digits, so extra decimals in the JSON value
        // are rounded.
        this.lat=((float)jo.optDouble("lat",0.0));
        this.lng=((float)jo.optDouble("lng",0.0));
        if (jo.has("name") &&!jo.isNull("name")) this.name=(jo.optString("name",null));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        jo.put("address", this.address);
        jo.put("city", this.city);
        jo.put("country", this.country);
        jo.put("icon", this.icon);
        jo.put("id", this.id);
        // The Float is written back as stored, so coordinates come out at float precision rather
        // than as the double they were parsed from.
        jo.put("lat", this.lat);
        jo.put("lng", this.lng);
        jo.put("name", this.name);

        return jo;
    }
}

/*
 * Carries a list of Place locations parsed from the "locations" array of a JSON object tagged with
 * "_t" 3612, and writes them back as an array. Every constructor creates the list before calling
 * init, because init appends to it. cast returns null unless the tag matches.
 */
package lv.zentabex.api.event.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.location.struct.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Filter extends ApiStruct {

    public List<Place> locations;

    public boolean noCheck = false;

    public Filter() {
        // Creating the list here keeps it non-null from construction on, so toJSON can iterate it
        // without a check.
        this.locations = new ArrayList<>();

        this._T = 3612;
        this._CL = "Event__Filter";
    }

    public Filter(JSONObject obj, boolean noStrictTypes) throws Exception {
        this.locations = new ArrayList<>();

        this._T = 3612;
        this._CL = "Event__Filter";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public Filter(JSONObject obj) throws Exception {
        this.locations = new ArrayList<>();

        this._T = 3612;
        this._CL = "Event__Filter";
        this.init(obj);
    }

    public static Filter cast(JSONObject obj) throws Exception {
        Filter result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3612)
                result = new Filter(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing or JSON null array leaves the list untouched. Elements are appended in array
        // order, and calling init again adds to what is already there.
        if(obj.has("locations") && !obj.isNull("locations")) {
            JSONArray arr = obj.optJSONArray("locations");
            for(int i=0; i<arr.length(); i++) {
                this.locations.add(new Place(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // The array is always written, empty when there are no locations, so the output always has
        // a "locations" key.
        JSONArray arrLocations = new JSONArray();
        for(Place currentLocations: this.locations) {
            arrLocations.put(currentLocations.toJSON());
        }
        obj.put("locations", arrLocations);

        return obj;
    }
}

/*
 * Holds a list of calendar Item objects read from the "items" array of a JSON object and writes it
 * back out. Each constructor creates the list first. The JSON constructors then call init, which
 * checks the "_t" tag unless noCheck is set and builds one Item per array element.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRe extends ApiStruct {

    public List<Item> items;

    public boolean noCheck = false;

    public GetRe(){
        this.items = new ArrayList<>();

        this._T = 862;
        this._CL = "Calendar__GetRe";
    }

    public GetRe(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        this.items = new ArrayList<>();

        this._T = 862;
        this._CL = "Calendar__GetRe";
        this.noCheck = noCheck;

        init(obj);
    }

    public GetRe(@Nullable JSONObject obj) throws Exception {
        this.items = new ArrayList<>();

        this._T = 862;
        this._CL = "Calendar__GetRe";

        init(obj);
    }

    /**
     * Returns null for a null obj, for one without "_t", or for a tag other than 862; a matching
     * tag goes to the one-argument constructor.
     */
    @Nullable
    public static GetRe cast(@Nullable JSONObject obj) throws Exception {
        GetRe res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 862) return null;
            res = new GetRe(obj);
        }

        return res;
    }

    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;

        if (!noCheck && obj.has("_t") && obj.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // Items are added to the existing list, so a second init call doubles them.
        if (obj.has("items") && !obj.isNull("items")) {
            JSONArray arritems = obj.optJSONArray("items");
            for (int i = 0; i < arritems.length(); i++) {
                items.add(new Item(arritems.optJSONObject(i)));
            }
        }
    }

    @Override
    @NonNull
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);

        // Always writes "items", as [] when the list is empty.
        JSONArray arritems = new JSONArray();
        for (Item v : items) arritems.put(v.toJSON());
        res.put("items", arritems);

        return res;
    }

}

/*
 * Reads a ranking tagged 3829: a list of TopItem entries plus the integers myPlace and pgs. init
 * builds each entry through the TopItem constructor, and toJSON converts each one back, writing
 * the list as an array even when it is empty. cast yields an instance only when the tag matches
 * exactly.
 */
package lv.zentabex.api.d.hokejs2018.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
    /**
     * The list is created in every constructor before init, so init can append and toJSON can
     * iterate without a null check.
     */
    public List<TopItem> items;
    public Integer myPlace;
    public Integer pgs;
    public boolean noCheck = false;

    public Top() {
        this.items = new ArrayList<>();

        this._T = 3829;
        this._CL = "D\\Hokejs2018__Top";

    }

    public Top(JSONObject js, boolean noCheck) throws Exception {
        this.items = new ArrayList<>();

        this._T = 3829;
        this._CL = "D\\Hokejs2018__Top";
        this.noCheck = noCheck;
        init(js);
    }

    public Top(JSONObject js) throws Exception {
        this.items = new ArrayList<>();

        this._T = 3829;
        this._CL = "D\\Hokejs2018__Top";
        init(js);
    }

    public static Top cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        switch (_t) {
            case 3829 : return new Top(js);
        }
        return null;
    }

    public void init(JSONObject js) throws Exception{
        if (js == null){
            return;
        }

        if (!this.noCheck && js.has("_t")){
            if (js.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        if (js.has("items") && !js.isNull("items")) {
            JSONArray a = js.optJSONArray("items");
            for(int i = 0; i < a.length(); i++) {
                // An element that is not an object gives a null optJSONObject, and TopItem then
                // skips parsing, leaving an entry with null fields at that position. An element
                // tagged other than 3828 throws out of this init.
                this.items.add(new TopItem(a.optJSONObject(i)));
            }
        }
        // A missing myPlace or pgs reads as 0 through optInt, not as null.
        this.myPlace = js.optInt("myPlace");
        this.pgs = js.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        JSONArray a = new JSONArray();
        for(TopItem i : this.items) {
            a.put(i.toJSON());
        }
        js.put("items", a);

        js.put("myPlace", this.myPlace);

        js.put("pgs", this.pgs);

        return js;
    }
}

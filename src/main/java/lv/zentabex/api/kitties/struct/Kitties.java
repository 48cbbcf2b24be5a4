/*
 * Maps a paged list payload with type code 4031 between org.json objects and public fields: a
 * count, a page count and a list of Item entries. Parsing goes either through the static cast,
 * which filters on the _t tag, or through a constructor that calls init directly. toJSON goes the
 * other way: it starts from ApiStruct's output and writes _t and each field back. The noCheck flag
 * must be set before init runs, because init reads it to decide whether a mismatched _t is
 * rejected.
 */
package lv.zentabex.api.kitties.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4031
 */
public class Kitties extends ApiStruct {
    /** Type: int */
    public Integer count;
    /** Type: List<Item> */
    public List<Item> kitties = new ArrayList<>();
    /** Type: int */
    public Integer pages;

    /**
     * When true, init accepts data whose _t differs from 4031. Only the two-argument constructor
     * sets it, and it does so before calling init.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Kitties() {
        // _T and _CL are set in every constructor before any parsing, because init compares the
        // incoming _t against _T.
        _T = 4031;
        _CL = "Kitties__Kitties";
    }

    public Kitties(JSONObject data, boolean noCheck) throws Exception {
        _T = 4031;
        _CL = "Kitties__Kitties";

        this.noCheck = noCheck;
        init(data);
    }

    public Kitties(JSONObject data) throws Exception {
        _T = 4031;
        _CL = "Kitties__Kitties";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static Kitties cast(JSONObject data) throws Exception {
        // Returns null for null data, a missing _t or any other _t. For example, {"_t":4017}
        // yields null while {"_t":4031} is parsed, so unlike the constructors, untagged data is
        // refused here.
        Kitties item = null;
        if(data != null && data.has("_t")){
            if(data.optInt("_t") == 4031){
                item = new Kitties(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        Item nodeItem;
        JSONArray nodesJSON;
        // Only a present and different _t fails, so data without _t is parsed. The message names
        // the expected code, so feeding {"_t":4017} reports 4031, not 4017.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt yields 0 when count is absent or not numeric, so a missing value reads as zero
        // rather than null.
        count = data.optInt("count");
        if(data.has("kitties") && !data.isNull("kitties")){
            nodesJSON = data.optJSONArray("kitties");
            for(int i = 0; i < nodesJSON.length(); i++){
                // Item.cast decides which entries survive, and null results are skipped, so the
                // list can be shorter than the JSON array. Entries are appended, so a second init
                // call adds to the list instead of replacing it.
                nodeItem = Item.cast(nodesJSON.optJSONObject(i));
                if(nodeItem != null) kitties.add(nodeItem);
            }
        }
        pages = data.optInt("pages");
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        // A null count is passed to put as an Object, which drops the key; reading that output
        // back with init gives 0, not null.
        item.put("count", count);

        JSONArray nodesJSON = new JSONArray();
        for(Item nodeItem : kitties)
            nodesJSON.put(nodeItem.toJSON());
        item.put("kitties", nodesJSON);

        item.put("pages", pages);

        return item;
    }
}

/*
 * Parses an album map plus count and pgs from a JSON object tagged with "_t" 3423, and writes them
 * back. albums accepts either a JSON object keyed by numeric strings or a plain array whose
 * indexes become the keys. The output always uses the object form. Each constructor creates the
 * map before init fills it, and cast returns null unless the tag matches.
 */
package lv.zentabex.api.event.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Album;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends ApiStruct {

    /**
     * Keys come from the input's object keys or array indexes. HashMap keeps no order, so the
     * output order may differ from the input.
     */
    public Map<Integer, Album> albums;
    public Integer count;
    public Integer pgs;

    public boolean noCheck = false;

    public Gallery() {
        this.albums = new HashMap<>();

        this._T = 3423;
        this._CL = "Event__Gallery";
    }

    public Gallery(JSONObject obj, boolean noStrictTypes) throws Exception {
        this.albums = new HashMap<>();

        this._T = 3423;
        this._CL = "Event__Gallery";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public Gallery(JSONObject obj) throws Exception {
        this.albums = new HashMap<>();

        this._T = 3423;
        this._CL = "Event__Gallery";
        this.init(obj);
    }

    public static Gallery cast(JSONObject obj) throws Exception {
        Gallery result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3423)
                result = new Gallery(obj);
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

        // A value that is neither an object nor an array, such as a string or number, matches no
        // branch and leaves the map as it was.
        if(obj.has("albums") && !obj.isNull("albums")) {
            Object objVal = obj.opt("albums");
            JSONObject objValObj = objVal instanceof JSONObject ? (JSONObject)objVal : null;
            JSONArray objValArr = objVal instanceof JSONArray ? (JSONArray)objVal : null;

            if(objValObj != null) {
                Iterator<String> iter = objValObj.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    // Integer.parseInt throws NumberFormatException on a non-numeric key, and the
                    // exception escapes init. For example, {"12": {...}} gives key 12, and a later
                    // entry with the same number overwrites the earlier album.
                    this.albums.put(Integer.parseInt(key), new Album(objValObj.optJSONObject(key)));
                }
            }
            else if(objValArr != null) {
                for(int i=0; i<objValArr.length(); i++) {
                    // The index becomes the key, so an array of two albums maps to keys 0 and 1.
                    this.albums.put(i, new Album(objValArr.optJSONObject(i)));
                }
            }
        }

        // A missing count or pgs becomes 0.
        this.count = obj.optInt("count");

        this.pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // Keys are written back as strings, so array input comes out as {"0": ..., "1": ...}. init
        // reads that form back to the same integer keys.
        JSONObject jsonAlbums = new JSONObject();
        for(Map.Entry<Integer, Album> entAlbums: this.albums.entrySet()) {
            jsonAlbums.put(entAlbums.getKey().toString(), entAlbums.getValue().toJSON());
        }
        obj.put("albums", jsonAlbums);
        obj.put("count", this.count);
        obj.put("pgs", this.pgs);

        return obj;
    }
}

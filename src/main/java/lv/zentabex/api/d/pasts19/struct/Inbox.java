/*
 * Holds one page of received entries with counts, an open flag and openTimeLeft, parsed from JSON
 * by init and written back by toJSON. Items are parsed as InboxItem, each with its own nested type
 * check, so one element with a wrong _t aborts the whole page. Numbers default to 0 and the open
 * flag to null when absent.
 */
package lv.zentabex.api.d.pasts19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends ApiStruct {
    public Integer all;
    public Integer fr;
    /**
     * Never null; init appends, so a second init on the same object adds to the items already
     * held.
     */
    public List<InboxItem> items = new ArrayList<>();     
    public Boolean open;
    public Integer openTimeLeft;
    public Integer pgs;
    public Integer total;

    public Inbox() {
        _T = 4776;
        _CL = "D\\Pasts19__Inbox";
    }

    public boolean noCheck = false;

    public Inbox(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 4776;
        _CL = "D\\Pasts19__Inbox";
        this.noCheck = noCheck;
        init(json);
    }

    public Inbox(JSONObject json) throws Exception {
        super();
        _T = 4776;
        _CL = "D\\Pasts19__Inbox";
        init(json);
    }

    /**
     * Gives an Inbox only when _t is present and matches; otherwise null.
     */
    public static Inbox cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        int type = json.optInt("_t");
        if(type == 4776){
            return new Inbox(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null){
            return;
        }

        // Only a present, different _t throws; an object with no _t is accepted.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        else { 
            // all and fr become 0 when missing or non-numeric.
            all = json.optInt("all");
            fr = json.optInt("fr");
            if(json.has("items") && !json.isNull("items")){
                JSONArray arrayItems = json.optJSONArray("items");
                // Elements are appended in array order; a non-object element yields an InboxItem
                // with every field null.
                for (int i = 0; i < arrayItems.length(); i++) {
                    items.add(new InboxItem(arrayItems.optJSONObject(i)));
                }
            }

            // null when the key is absent or JSON null, so an unknown state stays distinct from
            // false.
            open = json.isNull("open") ? null : json.optBoolean("open");
            // openTimeLeft becomes 0 when missing, so 0 also stands for an absent value.
            openTimeLeft = json.optInt("openTimeLeft");
            pgs = json.optInt("pgs");
            total = json.optInt("total");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("all", all);
        json.put("fr", fr);
        JSONArray arrayItems = new JSONArray();
        for (InboxItem element : items) {
            arrayItems.put(element.toJSON());
        }
        // items is always written as an array, empty when there are none, whereas a null scalar
        // field loses its key.
        json.put("items", arrayItems);        
        json.put("open", open);
        json.put("openTimeLeft", openTimeLeft);
        json.put("pgs", pgs);
        json.put("total", total);
        return json;
    }
}

/*
 * Represents one page of inbox entries, built from and written to a JSONObject. It also holds an
 * open flag, an openTimeLeft value and page, total and unseenSub counts. init validates the tag,
 * then turns each "items" element into an InboxItem, which in turn decodes its own card and users.
 * toJSON reverses this by asking every item for its JSON.
 */
package lv.zentabex.api.d.pasts22.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends ApiStruct {

    public List<InboxItem> items = new ArrayList<InboxItem>();
    public Boolean open;
    public Integer openTimeLeft;
    public Integer pgs;
    public Integer total;
    public Integer unseenSub;
    public boolean noCheck = false;

    public Inbox() {
        super();
        this._CL = "D\\Pasts22__Inbox";
        this._T = 5901;
    }

    public Inbox(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__Inbox";
        this._T = 5901;
        init(data);
    }

    public Inbox(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__Inbox";
        this._T = 5901;
        this.noCheck = noCheck;
        init(data);
    }

    public static Inbox cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5901) {
                return null;
            } else {
                return new Inbox(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Items are appended to the existing list in array order. An empty or absent array leaves
        // the list as constructed.
        if(data.has("items") && !data.isNull("items")) {
            JSONArray jsonArray = data.optJSONArray("items");
            for (int i=0; i<jsonArray.length(); i++) {
                items.add(new lv.zentabex.api.d.pasts22.struct.InboxItem(jsonArray.optJSONObject(i)));
            }
        }
        // Uses the tri-state pattern: null when the key is missing or JSON null, otherwise the
        // optBoolean result.
        this.open = data.isNull("open") ? null : data.optBoolean("open");
        // These four counters all read as 0 when missing or non-numeric, so a response that omits
        // "total" yields total 0.
        this.openTimeLeft = data.optInt("openTimeLeft");
        this.pgs = data.optInt("pgs");
        this.total = data.optInt("total");
        this.unseenSub = data.optInt("unseenSub");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t",this._T);
        JSONArray jsonArrayitems = new JSONArray();
        // The elements are typed as ApiStruct so that toJSON is called through the base type.
        // Every element must be non-null here, or the loop throws.
        for(ApiStruct o: this.items) {
            jsonArrayitems.put(o.toJSON());
        }
        result.put("items",jsonArrayitems);
        result.put("open",this.open);
        result.put("openTimeLeft",this.openTimeLeft);
        result.put("pgs",this.pgs);
        result.put("total",this.total);
        result.put("unseenSub",this.unseenSub);

        return result;
    }

}

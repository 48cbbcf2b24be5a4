/*
 * Parses and rebuilds a page of inbox conversations along with paging numbers and a favorite flag.
 * init builds each array element with the Conversation constructor, so each element is checked
 * against 4449 by that class, while the wrapper itself is checked against 4450.
 */
package lv.zentabex.api.d.karsts.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {
    /**
     * Created empty in every constructor, so toJSON can iterate it even when no conversations were
     * parsed.
     */
    public List<Conversation> conversations;
    public Integer pgs;
    public boolean noCheck = false;
    public Boolean showFavorite;
    public Integer total;

    public GetInboxRe() {
        this.conversations = new ArrayList();
        this._T = 4450;
        this._CL = "D\\Karsts__GetInboxRe";
    }

    public GetInboxRe(JSONObject object, boolean noCheck) throws Exception {
        this.conversations = new ArrayList();
        this._T = 4450;
        this._CL = "D\\Karsts__GetInboxRe";
        this.noCheck = noCheck;
        init(object);
    }

    public GetInboxRe(JSONObject object) throws Exception {
        this.conversations = new ArrayList();
        this._T = 4450;
        this._CL = "D\\Karsts__GetInboxRe";
        init(object);
    }

    public static GetInboxRe cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t") || object.optInt("_t") != 4450) {
            return null;
        }
        return new GetInboxRe(object);
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) {
            return;
        }
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // Elements are appended without clearing the list, so a second init on the same object
        // adds to the earlier entries.
        if (object.has("conversations") && !object.isNull("conversations")) {
            JSONArray array = object.optJSONArray("conversations");
            for (int i = 0; i < array.length(); i++) {
                this.conversations.add(new Conversation(array.optJSONObject(i)));
            }
        }
        // pgs and total read 0 when absent, while showFavorite becomes null.
        this.pgs = object.optInt("pgs");
        this.showFavorite = object.isNull("showFavorite") ? null : Boolean.valueOf(object.optBoolean("showFavorite"));
        this.total = object.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // The conversations key is always written, as an empty array when the list is empty. A
        // round trip of a reply without conversations therefore gains an empty array.
        JSONArray array = new JSONArray();
        Iterator<Conversation> it = this.conversations.iterator();
        while (it.hasNext()) {
            array.put(it.next().toJSON());
        }
        object.put("conversations", array);
        object.put("pgs", this.pgs);
        object.put("showFavorite", this.showFavorite);
        object.put("total", this.total);
        return object;
    }
}

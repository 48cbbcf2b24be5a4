/*
 * Models one inbox entry: an optional card, closed and seen flags, a ppl number, a message and a
 * list of receiver people. init builds the nested values by passing sub-objects to the CardItem
 * and InboxItemPerson JSON constructors. toJSON mirrors this by calling their toJSON, so the whole
 * tree converts to and from org.json, with type code 1107 checked as in the other structures.
 */
package lv.zentabex.api.d.kartinas15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {

    /**
     * Can be null
     */
    public CardItem card;
    /**
     * Can be null
     */
    public Boolean closed;
    /**
     * Can be null
     */
    public Integer ppl;
    /**
     * Starts empty and is never reassigned; init appends to it, so calling init twice on one
     * instance adds to the entries already there.
     */
    public List<InboxItemPerson> receivers = new ArrayList<InboxItemPerson>();
    /**
     * Can be null
     */
    public Boolean seen;

    /**
     * Can be null
     */
    public String msg;
    public boolean noCheck = false;

    public InboxItem() {
        _T = 1107;
        _CL = "D\\Kartinas15__InboxItem";
    }

    public InboxItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 1107;
        _CL = "D\\Kartinas15__InboxItem";
        this.noCheck = noCheck;
        init(json);
    }

    public InboxItem(JSONObject json) throws Exception {
        _T = 1107;
        _CL = "D\\Kartinas15__InboxItem";
        init(json);
    }

    public static InboxItem cast(JSONObject json) throws Exception {
        InboxItem element = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 1107) {
                return null;
            }
            element = new InboxItem(json);
        }
        return element;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Only a present, non-null card reaches the CardItem constructor; otherwise card keeps its
        // current value.
        if(json.has("card") && !json.isNull("card")) {
            card = new CardItem(json.optJSONObject("card"));
        }
        closed = json.isNull("closed") ? null : json.optBoolean("closed");
        if(json.has("msg") && !json.isNull("msg")) {
            msg = json.optString("msg", null);
        }
        ppl = json.optInt("ppl");
        if(json.has("receivers") && !json.isNull("receivers")) {
            JSONArray array = json.optJSONArray("receivers");
            // optJSONObject returns null for an element that is not an object, and
            // InboxItemPerson's init returns early on null, so that element becomes a person with
            // every field unset. Example: [{"uid":5}, 7] yields two receivers, the second one
            // empty.
            for(int i = 0; i < array.length(); i++) {
                receivers.add(new InboxItemPerson(array.optJSONObject(i)));
            }
        }
        seen = json.isNull("seen") ? null : json.optBoolean("seen");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With card null, put removes the "card" key, so the output has no card entry at all.
        if(card == null) {
            json.put("card", card);
        } else {
            json.put("card", card.toJSON());
        }
        json.put("closed", closed);
        json.put("msg", msg);
        json.put("ppl", ppl);
        // receivers is always written, as [] when the list is empty, unlike the null fields, which
        // are dropped.
        JSONArray rec = new JSONArray();
        for(InboxItemPerson item: receivers) {
            rec.put(item.toJSON());
        }
        json.put("receivers", rec);
        json.put("seen", seen);
        return json;
    }
}

/*
 * Holds a page of conversations together with pgs, showFavorite and total, and can serialise it
 * back. init checks "_t" unless noCheck is set, then appends one Conversation for each array
 * element. toJSON rebuilds the array from the list in the same order.
 */
package lv.zentabex.api.d.cukurins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct{
    /**
     * Starts empty and init only ever appends to it, so calling init twice on one object adds
     * every conversation twice.
     */
    public List<Conversation> conversations = new ArrayList<Conversation>();
    public Integer pgs;
    public Boolean showFavorite;
    public Integer total;
    public boolean noCheck = false;

    public GetInboxRe() {
        this._T = 4232;
        this._CL = "D\\Cukurins__GetInboxRe";
    }

    public GetInboxRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        this._T = 4232;
        this._CL = "D\\Cukurins__GetInboxRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetInboxRe(JSONObject jsonObject) throws Exception {
        this._T = 4232;
        this._CL = "D\\Cukurins__GetInboxRe";
        init(jsonObject);
    }

    public static GetInboxRe cast(JSONObject jsonObject) throws Exception {
        // Returns null for a null object, a missing "_t", or a "_t" other than 4232. Only a
        // matching object is built, so its check in init always passes.
        return (jsonObject != null && jsonObject.has("_t"))?(jsonObject.optInt("_t") != 4232)?null: new GetInboxRe(jsonObject): null;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck && jsonObject.has("_t")&&_T != jsonObject.optInt("_t"))throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
       if(jsonObject.has("conversations") && !jsonObject.isNull("conversations")) {
            JSONArray json_conversations = jsonObject.optJSONArray("conversations");
            for (int i =0; i < json_conversations.length(); i++) {
                             // Each element goes through the one-argument Conversation
                             // constructor, so its "_t" is still checked when this object's
                             // noCheck is true. A mismatch throws and leaves the list partly
                             // filled. A non-object element gives null from optJSONObject, and
                             // because init returns early on null, that element becomes a
                             // Conversation with default fields.
                             conversations.add(new Conversation(json_conversations.optJSONObject(i)));
            }
        }

        // pgs and total come from optInt, so they read 0 when absent. showFavorite stays null when
        // absent.
        pgs = jsonObject.optInt("pgs");
        showFavorite = jsonObject.isNull("showFavorite")?null:jsonObject.optBoolean("showFavorite");
        total = jsonObject.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        JSONArray json_conversations = new JSONArray();
        for (Conversation conversation : conversations) {
            json_conversations.put(conversation.toJSON());
        }
        // An empty list is still written as an empty array rather than left out.
        res.put("conversations", json_conversations);
        res.put("pgs", pgs);
        res.put("showFavorite", showFavorite);
        res.put("total", total);
        return res;
    }
}

/*
 * Parses a response tagged 3861 that holds a list of Conversation records plus pgs, showFavorite
 * and total, and serialises it back. init walks the "conversations" array and builds each entry
 * with the Conversation constructor, so every element goes through that class's own tag check.
 * toJSON reverses this by calling toJSON on each entry in list order.
 */
package lv.zentabex.api.d.jani18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {

    public boolean noCheck = false;
    /**
     * Starts empty and init appends to it, so calling init twice on one instance adds the entries
     * again.
     */
    public List<Conversation> conversations = new ArrayList<Conversation>();
    public Integer pgs;
    public Boolean showFavorite;
    public Integer total;

    public GetInboxRe() {
        super();
        _T = 3861;
        _CL = "D\\Jani18__GetInboxRe";
    }

    public GetInboxRe(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3861;
        _CL = "D\\Jani18__GetInboxRe";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public GetInboxRe(JSONObject jsonObject) throws Exception {
        super();
        _T = 3861;
        _CL = "D\\Jani18__GetInboxRe";
        this.init(jsonObject);
    }

    public static GetInboxRe cast(JSONObject jsonObject) throws Exception {
        GetInboxRe ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3861) {
                ret = new GetInboxRe(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (jsonObject.has("conversations") && !jsonObject.isNull("conversations")) {
                JSONArray jsonArray = jsonObject.optJSONArray("conversations");
                for (int i=0; i<jsonArray.length(); i++) {
                    // A non-object element makes optJSONObject return null, which yields a
                    // Conversation with every field null. An element whose "_t" is not 3856
                    // throws, and the elements before it stay in the list.
                    conversations.add(new Conversation(jsonArray.optJSONObject(i)));
                }
            }
            pgs = jsonObject.optInt("pgs");
            showFavorite = (jsonObject.isNull("showFavorite") ? null : jsonObject.optBoolean("showFavorite"));
            total = jsonObject.optInt("total");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        JSONArray jsonArray = new JSONArray();
        for (Conversation item : conversations) {
            jsonArray.put(item.toJSON());
        }
        // The array is written even when the list is empty, so the output always has
        // "conversations", possibly as [].
        jsonObject.put("conversations", jsonArray);
        jsonObject.put("pgs", pgs);
        jsonObject.put("showFavorite", showFavorite);
        jsonObject.put("total", total);
        return jsonObject;
    }
}

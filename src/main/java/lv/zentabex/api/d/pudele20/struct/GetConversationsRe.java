/*
 * Reads a paged list of conversations from JSON with type code 4883, together with pgs, total and
 * a nullable showFavorite flag. Each array element becomes a Conversation through its JSON
 * constructor, and toJSON rebuilds the array from those objects. The list is only appended to, so
 * init should run once per instance.
 */
package lv.zentabex.api.d.pudele20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetConversationsRe extends ApiStruct {

    /**
     * Never null. It stays empty when "conversations" is absent or JSON null.
     */
    public List<Conversation> conversations = new ArrayList<>();
    public Integer pgs;
    public Boolean showFavorite;
    public Integer total;

    public boolean noCheck = false;

    public GetConversationsRe() {
        _T = 4883;
        _CL = "D\\Pudele20__GetConversationsRe";
    }

    public GetConversationsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4883;
        _CL = "D\\Pudele20__GetConversationsRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public GetConversationsRe(JSONObject json) throws Exception {
        _T = 4883;
        _CL = "D\\Pudele20__GetConversationsRe";
        this.init(json);
    }

    static public GetConversationsRe cast(JSONObject json) throws Exception {
        GetConversationsRe ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4883) {
                ret = new GetConversationsRe(json);
            }
            else {
                return null;
            }
        }

        return ret;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("conversations") && !json.isNull("conversations")) {
            JSONArray ja = json.optJSONArray("conversations");
            JSONObject jo;

            // A non-object element yields null from optJSONObject. Conversation(null) returns from
            // init at once, so an entry with every field null is added. Example: [{"id":3},5]
            // gives two entries, the second with a null id.
            for (int i=0; i<ja.length(); i++) {
                jo = ja.optJSONObject(i);
                conversations.add(new Conversation(jo));
            }
        }

        // pgs and total become 0 when absent or null. showFavorite stays null in that case.
        pgs = json.optInt("pgs");
        showFavorite = json.isNull("showFavorite") ? null : json.optBoolean("showFavorite");
        total = json.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        JSONArray jaConversations = new JSONArray();

        for (Conversation item : conversations) {
            jaConversations.put(item.toJSON());
        }

        // Written even when empty, so the output always has a "conversations" array.
        ret.put("conversations", jaConversations);
        ret.put("pgs", pgs);
        ret.put("showFavorite", showFavorite);
        ret.put("total", total);

        return ret;
    }
}

/*
 * Holds an inbox listing: a list of Conversation objects plus showFavorite and total. init checks
 * "_t" and then builds each Conversation through its constructor, which runs that class's own "_t"
 * check and nested parsing. toJSON writes each conversation back through Conversation.toJSON.
 */
package lv.zentabex.api.d.zobratins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {
    /**
     * Never null: every constructor creates it before init fills it.
     */
    public List<Conversation> conversations;
    public Boolean showFavorite;
    public Integer total;
    public boolean noCheck = false;

    public GetInboxRe(){
        conversations = new ArrayList<Conversation>();
        _T = 2763;
        _CL = "D\\Zobratins__GetInboxRe";
    }

    /**
     * noCheck applies only to this object's "_t" check. The conversations inside are built with
     * the one-argument constructor, so their "_t" is still checked.
     */
    public GetInboxRe(JSONObject json, boolean noCheck) throws Exception{
        conversations = new ArrayList<Conversation>();
        _T = 2763;
        _CL = "D\\Zobratins__GetInboxRe";
        this.noCheck = noCheck;
        init(json);
    }
    public GetInboxRe(JSONObject json) throws Exception{
        conversations = new ArrayList<Conversation>();
        _T = 2763;
        _CL = "D\\Zobratins__GetInboxRe";
        init(json);
    }

    /**
     * Yields null for null input, a missing "_t", or a "_t" other than 2763.
     */
    public static GetInboxRe cast(JSONObject json) throws Exception{
        GetInboxRe obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2763){
                obj = null;
            } else {
                obj = new GetInboxRe(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        if(json.has("conversations") && !json.isNull("conversations")){
            JSONArray tmp = json.optJSONArray("conversations");
            // Any element whose "_t" differs from the Conversation type makes its constructor
            // throw, so the whole init fails and the Exception reaches the caller.
            for(int i=0; i < tmp.length();i++) { conversations.add(new Conversation(tmp.optJSONObject(i)));};
        }
        // An absent or JSON-null "showFavorite" gives null; a present value goes through
        // optBoolean.
        showFavorite = (json.isNull("showFavorite")) ? null : json.optBoolean("showFavorite");
        // A missing "total" becomes 0, so it need not match the number of conversations parsed.
        total = json.optInt("total");
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray tmp = new JSONArray();
        // Each element is serialized in list order, so the array order matches the order init read
        // them in.
        for(Conversation v : conversations){tmp.put(v.toJSON());}
        json.put("conversations", tmp);
        json.put("showFavorite", showFavorite);
        json.put("total", total);
        return json;
    }
}

/*
 * Holds one message parsed from a JSON object and written back to one. Numeric fields are read
 * with optInt, and the strings date and text are read only when present and non-null.
 */
package lv.zentabex.api.d.zobratins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
    /**
     * convId, id, sender and type are 0 after init when their keys are missing, never null.
     */
    public Integer convId;
    public String date;
    public Integer id;
    public Integer sender;
    public String text;
    public Integer type;
    public boolean noCheck = false;

    public Message(){
        _T = 2761;
        _CL = "D\\Zobratins__Message";
    }

    /**
     * noCheck is assigned before init because init reads it to decide whether to compare "_t".
     */
    public Message(JSONObject json, boolean noCheck) throws Exception{
        _T = 2761;
        _CL = "D\\Zobratins__Message";
        this.noCheck = noCheck;
        init(json);
    }
    public Message(JSONObject json) throws Exception{
        _T = 2761;
        _CL = "D\\Zobratins__Message";
        init(json);
    }

    /**
     * Gives null for null input, a missing "_t", or any "_t" other than 2761.
     */
    public static Message cast(JSONObject json) throws Exception{
        Message obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2761){
                obj = null;
            } else {
                obj = new Message(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        // Skipped when noCheck is true or when the JSON object has no "_t" key.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        convId = json.optInt("convId");
        // Only a present, non-null "date" is copied, so the field otherwise keeps its previous
        // value, which is null on a fresh object.
        if(json.has("date") && !json.isNull("date")) date = json.optString("date", null);
        id = json.optInt("id");
        sender = json.optInt("sender");
        if(json.has("text") && !json.isNull("text")) text = json.optString("text", null);
        type = json.optInt("type");
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("convId", convId);
        // A null date or text is left out of the output by org.json rather than written as null.
        json.put("date", date);
        json.put("id", id);
        json.put("sender", sender);
        json.put("text", text);
        json.put("type", type);
        return json;
    }
}

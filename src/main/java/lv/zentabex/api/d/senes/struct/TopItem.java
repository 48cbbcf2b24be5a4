/*
 * Holds one row of a Top ranking: place, score and an optional user. Like the other structs here,
 * it is built through init, which checks "_t" unless noCheck is set, or through cast. It writes
 * itself back with toJSON, where the nested user is serialized through its own toJSON.
 */
package lv.zentabex.api.d.senes.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
    /** User place in top */
    public Integer place;
    
    public Integer score;
    
    public User user;
    
    public TopItem(){
        _T = 4619;
        _CL = "D\\Senes__TopItem";
    }
    
    /**
     * noCheck is assigned before init, because the field initializer has already made it false and
     * init reads it to decide on the "_t" check.
     */
    public TopItem(JSONObject response, boolean noCheck)
                   throws Exception {
        _T = 4619;
        _CL = "D\\Senes__TopItem";
        this.noCheck = noCheck;
        
        init(response);
    }
    
    public TopItem(JSONObject response)
                   throws Exception {
        _T = 4619;
        _CL = "D\\Senes__TopItem";
        
        init(response);
    }
    
    /**
     * Returns null for null input, a missing "_t" or a different code instead of throwing; a
     * matching object is then parsed with the check switched on.
     */
    public static TopItem cast(JSONObject response)
                               throws Exception {
        if (response == null) return null;
        
        if (!response.has("_t")) return null;
        
        if (response.optInt("_t") != 4619)
            return null;
        
        return new TopItem(response);
    }
    
    public boolean noCheck = false;
    
    public void init(JSONObject response)
                     throws Exception {
        if (response == null) return;
        
        // A row without "_t" is accepted, and one with another code throws unless noCheck is true.
        if (!noCheck &&
                response.has("_t") &&
                response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T +
                                        "; Check your API SDK version!!!");
        
        // place and score read as 0 when absent or not a number. For example {"place":3} gives
        // place 3, score 0 and user null.
        place = response.optInt("place");
        
        score = response.optInt("score");
        
        // user is set only for a present, non-null value, and the result of User.cast is stored
        // without further checks.
        if (response.has("user") && !response.isNull("user"))
            user = User.cast(response.optJSONObject("user"));
    }
    
    @Override
    public JSONObject toJSON()
            throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        jsonObject.put("place", place);
        jsonObject.put("score", score);
        // When user is null, put removes the key, so the row is written without a "user" entry.
        // Otherwise the user is nested as its own JSON object.
        if (user == null)
            jsonObject.put("user", user);
        else
            jsonObject.put("user", user.toJSON());
        
        return jsonObject;
    }
}

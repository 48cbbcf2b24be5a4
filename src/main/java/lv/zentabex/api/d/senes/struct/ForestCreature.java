/*
 * Holds one forest entry: an availableAt integer and an optional User. init checks "_t" unless
 * noCheck is set, reads availableAt and hands the nested user object to User.cast. toJSON writes
 * both back, with the user as its own nested JSON.
 */
package lv.zentabex.api.d.senes.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class ForestCreature extends ApiStruct {
    public Integer availableAt;
    
    public User user;
    
    public ForestCreature(){
        _T = 4633;
        _CL = "D\\Senes__ForestCreature";
    }
    
    public ForestCreature(JSONObject response, boolean noCheck)
                          throws Exception {
        _T = 4633;
        _CL = "D\\Senes__ForestCreature";
        this.noCheck = noCheck;
        
        init(response);
    }
    
    public ForestCreature(JSONObject response)
                          throws Exception {
        _T = 4633;
        _CL = "D\\Senes__ForestCreature";
        
        init(response);
    }
    
    /**
     * Returns null for null input, a missing "_t" or a different code, instead of throwing as init
     * would for a mismatch.
     */
    public static ForestCreature cast(JSONObject response)
                                      throws Exception {
        if (response == null) return null;
        
        if (!response.has("_t")) return null;
        
        if (response.optInt("_t") != 4633)
            return null;
        
        return new ForestCreature(response);
    }
    
    public boolean noCheck = false;
    
    public void init(JSONObject response)
                     throws Exception {
        if (response == null) return;
        
        // An entry without "_t" is accepted, and one with a different code throws unless noCheck
        // is true.
        if (!noCheck &&
                response.has("_t") &&
                response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T +
                                        "; Check your API SDK version!!!");
        
        // optInt turns a missing or non-numeric availableAt into 0, so 0 cannot be told apart from
        // absent.
        availableAt = response.optInt("availableAt");
        
        // user is assigned only when the key holds a non-null value; otherwise it keeps its null
        // default. Whatever User.cast returns is stored as it is.
        if (response.has("user") && !response.isNull("user"))
            user = User.cast(response.optJSONObject("user"));
    }
    
    @Override
    public JSONObject toJSON()
            throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        jsonObject.put("availableAt", availableAt);
        // When user is null, put removes the key, so the output has no "user" entry. Otherwise the
        // user is written as its own nested object.
        if (user == null)
            jsonObject.put("user", user);
        else
            jsonObject.put("user", user.toJSON());
        
        return jsonObject;
    }
}

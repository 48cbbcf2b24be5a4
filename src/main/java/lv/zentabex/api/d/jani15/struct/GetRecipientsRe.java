/*
 * Holds the potential recipients of a mail as a list of users, converted between org.json and
 * fields. init turns every element of "users" into a list entry through User.cast, and toJSON
 * writes the entries back as an array. cast accepts only type code 323, and the two JSON
 * constructors differ only in whether noCheck is set.
 */
package lv.zentabex.api.d.jani15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecipientsRe extends ApiStruct {

    public boolean noCheck = false;

    public GetRecipientsRe(){
        _T = 323;
        _CL = "D\\Jani15__GetRecipientsRe";
    }

    public GetRecipientsRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 323;
        _CL = "D\\Jani15__GetRecipientsRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetRecipientsRe(JSONObject jsonObject) throws Exception {
        _T = 323;
        _CL = "D\\Jani15__GetRecipientsRe";
        init(jsonObject);
    }

    public static GetRecipientsRe cast(JSONObject jsonObject) throws Exception {
        GetRecipientsRe rv = null;
        if (jsonObject != null && jsonObject.has("_t")){
            switch(jsonObject.optInt("_t")){
                case 323: 
                    rv = new GetRecipientsRe(jsonObject);
                    break;
            }
        }
        return rv;
    }

    /**
     *List of mail potential recipients
     */
    public List<User> users = new ArrayList<User>();

    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)return;
        
        // Throws when "_t" is present and is not 323, unless noCheck was requested.
        if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if(jsonObject.has("users") && !jsonObject.isNull("users")){
            JSONArray array = jsonObject.optJSONArray("users");
            for(int i=0;i<array.length();i++){
                // Elements are appended in array order; the list is not cleared first, so repeated
                // init calls accumulate users.
                users.add(User.cast(array.optJSONObject(i)));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject rv = super.toJSON();
        rv.put("_t", _T);
        JSONArray array = new JSONArray();
        for(User item:users){
            array.put(item.toJSON());
        }
        // The array is always present in the output, empty when there are no users.
        rv.put("users",array);
        return rv;
    }
}

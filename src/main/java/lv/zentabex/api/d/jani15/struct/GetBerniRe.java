/*
 * Holds a reply made of three friend lists, their three totals, a level and a portrait URI, and
 * converts it between org.json and fields. init fills each list by passing every array element
 * through User.cast, reads the numbers with optInt and reads the portrait only when present and
 * non-null. toJSON rebuilds three arrays from the lists and writes the scalar fields back. The
 * lists start empty and are only appended to, so calling init twice on one instance accumulates
 * entries. cast accepts only type code 308.
 */
package lv.zentabex.api.d.jani15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBerniRe extends ApiStruct {

    public boolean noCheck = false;

    public GetBerniRe(){
        _T = 308;
        _CL = "D\\Jani15__GetBerniRe";
    }

    public GetBerniRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 308;
        _CL = "D\\Jani15__GetBerniRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetBerniRe(JSONObject jsonObject) throws Exception {
        _T = 308;
        _CL = "D\\Jani15__GetBerniRe";
        init(jsonObject);
    }

    /**
     * Returns null unless the object is non-null and carries "_t" equal to 308; any other code
     * gives null rather than an exception.
     */
    public static GetBerniRe cast(JSONObject jsonObject) throws Exception {
        GetBerniRe rv = null;
        if (jsonObject != null && jsonObject.has("_t")){
            switch(jsonObject.optInt("_t")){
                case 308: 
                    rv = new GetBerniRe(jsonObject);
                    break;
            }
        }
        return rv;
    }

    /**
     *Friends using Jani (separate list)
     */
    public List<User> friendsJani = new ArrayList<User>();
    /**
     *Friends using JB (separate list)
     */
    public List<User> friendsJB = new ArrayList<User>();
    /**
     *Friends using LiGas (separate list)
     */
    public List<User> friendsLigas = new ArrayList<User>();
    /**
     *User level
     */
    public Integer level;
    /**
     *User portrait URI
     */
    public String portrait;
    /**
     *Total number of Jani friends
     */
    public Integer totalFrJani;
    /**
     *Total number of JB friends
     */
    public Integer totalFrJB;
    /**
     *Total number of LiGas friends
     */
    public Integer totalFrLigas;

    /**
     * A null object leaves every field at its default: empty lists and null scalars.
     */
    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)return;
        
        // Rejects a mismatched "_t" unless noCheck was passed to the constructor; an absent "_t"
        // is accepted.
        if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // The has and isNull checks skip a missing or JSON-null list and leave the empty list in
        // place; each element is converted by User.cast and appended in array order.
        if(jsonObject.has("friendsJani") && !jsonObject.isNull("friendsJani")){
            JSONArray array = jsonObject.optJSONArray("friendsJani");
            for(int i=0;i<array.length();i++){
                friendsJani.add(User.cast(array.optJSONObject(i)));
            }
        }
        if(jsonObject.has("friendsJB") && !jsonObject.isNull("friendsJB")){
            JSONArray array = jsonObject.optJSONArray("friendsJB");
            for(int i=0;i<array.length();i++){
                friendsJB.add(User.cast(array.optJSONObject(i)));
            }
        }
        if(jsonObject.has("friendsLigas") && !jsonObject.isNull("friendsLigas")){
            JSONArray array = jsonObject.optJSONArray("friendsLigas");
            for(int i=0;i<array.length();i++){
                friendsLigas.add(User.cast(array.optJSONObject(i)));
            }
        }
        // A missing or non-numeric level or total becomes 0, not null. The totals are read as
        // given and are not derived from the list sizes, so a total of 40 can come with a list of
        // 5 users.
        level = jsonObject.optInt("level");
        if(jsonObject.has("portrait") && !jsonObject.isNull("portrait"))portrait = jsonObject.optString("portrait",null);
        totalFrJani = jsonObject.optInt("totalFrJani");
        totalFrJB = jsonObject.optInt("totalFrJB");
        totalFrLigas = jsonObject.optInt("totalFrLigas");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject rv = super.toJSON();
        rv.put("_t", _T);
        // Each list is always written, as an empty array when it holds no users; one JSONArray
        // variable is reassigned for each of the three lists.
        JSONArray array = new JSONArray();
        for(User item:friendsJani){
            array.put(item.toJSON());
        }
        rv.put("friendsJani",array);
        array = new JSONArray();
        for(User item:friendsJB){
            array.put(item.toJSON());
        }
        rv.put("friendsJB",array);
        array = new JSONArray();
        for(User item:friendsLigas){
            array.put(item.toJSON());
        }
        rv.put("friendsLigas",array);
        // A null level, portrait or total drops its key, since org.json removes a key put with a
        // null value.
        rv.put("level", level);
        rv.put("portrait", portrait);
        rv.put("totalFrJani", totalFrJani);
        rv.put("totalFrJB", totalFrJB);
        rv.put("totalFrLigas", totalFrLigas);
        return rv;
    }
}

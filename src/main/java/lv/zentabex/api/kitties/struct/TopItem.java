/*
 * Holds one leaderboard entry with type code 4160: counts, generation, place, points, a user and a
 * list of Kitty objects. init reads the integers with optInt and builds each kitty with the Kitty
 * constructor, which runs Item's init and Kitty's init and recurses into any parents. The user is
 * resolved through User.cast. toJSON writes the same keys back, serializing each kitty and the
 * user through their own toJSON.
 */
package lv.zentabex.api.kitties.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4160
 */
public class TopItem extends ApiStruct {
    /** Type: int */
    public Integer count;
    /** Type: int */
    public Integer generation;
    /** Type: List<Kitty> */
    public List<Kitty> kitties = new ArrayList<>();
    /** Type: int */
    public Integer place;
    /** Type: int */
    public Integer points;
    /** Type: User */
    public User user;

    /**
     * When true, init accepts data tagged with a code other than 4160; it must be set before init.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public TopItem() {
        _T = 4160;
        _CL = "Kitties__TopItem";
    }

    public TopItem(JSONObject data, boolean noCheck) throws Exception {
        _T = 4160;
        _CL = "Kitties__TopItem";

        this.noCheck = noCheck;
        init(data);
    }

    public TopItem(JSONObject data) throws Exception {
        _T = 4160;
        _CL = "Kitties__TopItem";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static TopItem cast(JSONObject data) throws Exception {
        TopItem item = null;
        if(data != null && data.has("_t")){
            // Returns null for null input, a missing _t or any _t other than 4160.
            if(data.optInt("_t") == 4160){
                item = new TopItem(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        Kitty nodeItem;
        JSONArray nodesJSON;
        // Untagged data passes; a present, different tag throws with the expected code in the
        // message.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Absent integers read as 0, so a missing count and a zero count look the same after
        // parsing.
        count = data.optInt("count");
        generation = data.optInt("generation");
        if(data.has("kitties") && !data.isNull("kitties")){
            nodesJSON = data.optJSONArray("kitties");
            for(int i = 0; i < nodesJSON.length(); i++){
                // Each element is built with the Kitty constructor, so an element whose _t is
                // present and not 4017 throws and aborts this entry's parse. The list is appended
                // to, not cleared.
                nodeItem = new Kitty(nodesJSON.optJSONObject(i));
                kitties.add(nodeItem);
            }
        }
        // place and points follow the same optInt rule and default to 0.
        place = data.optInt("place");
        points = data.optInt("points");
        if(data.has("user") && !data.isNull("user"))
            user = User.cast(data.optJSONObject("user"));
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        item.put("count", count);

        item.put("generation", generation);

        JSONArray nodesJSON = new JSONArray();
        // Every kitty is serialized in list order; an empty list yields an empty array.
        for(Kitty nodeItem : kitties)
            nodesJSON.put(nodeItem.toJSON());
        item.put("kitties", nodesJSON);

        item.put("place", place);

        item.put("points", points);

        // A null user is put as null, which removes the key, so the output simply lacks user.
        if(user == null)
            item.put("user", user);
        else
            item.put("user", user.toJSON());

        return item;
    }
}

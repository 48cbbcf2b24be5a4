package lv.zentabex.api.d.pudele.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a list of users under "_t" code 3505.
 */
public class Game extends ApiStruct
{
	/**
	 * Field initializers run before the constructor body, so this list exists by the time init
	 * appends to it.
	 */
	public List<User> users = new ArrayList<>();
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new Game object
     */
    public Game()
    {
        _T = 3505;
        _CL = "D\\Pudele__Game";
    }

    /**
     * Construct and init new Game
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public Game(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3505;
        _CL = "D\\Pudele__Game";
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new Game
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public Game(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3505;
        _CL = "D\\Pudele__Game";
        // Init values
        init(data);
    }
    /**
     * Cast struct from JSONObject
     *
     * @param data JSONObject
     * @return Casted struct
     * @throws Exception JSON or TypeCode error
     */
    static public Game cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3505)
                return null;
            // Return casted api struct
            return new Game(data);
        }
        return null;
    }

    /**
     * Init values from JSONObject
     *
     * @param data JSONObject to parse
     * @throws Exception JSON or TypeCode error
     */
    public void init(JSONObject data) throws Exception
    {
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        if(data.has("users") && !data.isNull("users"))
        {
            JSONArray val;
            // The has/isNull guard above leaves a missing or null "users" as an empty list.
            val = data.optJSONArray("users");
            // Appends rather than replacing, so a second init call on the same object duplicates
            // the users.
            for(int i = 0; i < val.length(); i++)
                this.users.add(new User(val.optJSONObject(i)));
        }
    }

    /**
     * Convert struct to JSONObject
     *
     * @return JSONObject
     * @throws JSONException JSON exception
     */
    @Override
    public JSONObject toJSON() throws JSONException
    {
		// Init object
        JSONObject data = super.toJSON();
        data.put("_t", _T);
		// Convert values to JSONObject
        JSONArray usersList = new JSONArray();
		// An empty list is written as an empty array, so input with no "users" key comes back with
		// "users": [].
		for(User val : this.users)
            usersList.put(val.toJSON());
		data.put("users", usersList);
        // Return base JSONObject
        return data;
    }
}

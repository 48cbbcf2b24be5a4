package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Users list under "_t" code 3528.
 */
public class SkipRe extends ApiStruct
{
	/**
	 * Starts as an empty list; toJSON iterates it directly, so it must be non-null when
	 * serialized.
	 */
	@Nullable
	public List<User> users = new ArrayList<>();
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new SkipRe object
     */
    public SkipRe()
    {
        _T = 3528;
        _CL = "D\\Pudele__SkipRe";
    }

    /**
     * Construct and init new SkipRe
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public SkipRe(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3528;
        _CL = "D\\Pudele__SkipRe";
		// Set before init, since init reads it to skip the "_t" comparison.
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new SkipRe
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public SkipRe(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3528;
        _CL = "D\\Pudele__SkipRe";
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
    static public SkipRe cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3528)
                return null;
            // Return casted api struct
            return new SkipRe(data);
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
        // A null object raises nothing and adds no users.
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        if(data.has("users") && !data.isNull("users"))
        {
            JSONArray val;
            // A "users" key that is missing or null keeps the list empty rather than null.
            val = data.optJSONArray("users");
            // Appends to the existing list; a repeated init duplicates entries instead of
            // replacing them.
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
		for(User val : this.users)
            usersList.put(val.toJSON());
		// Always written as an array, empty when there are no users.
		data.put("users", usersList);
        // Return base JSONObject
        return data;
    }
}

package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings struct under "_t" code 3507.
 */
public class Settings extends ApiStruct
{
    public Integer age_from;
    public Integer age_to;
	@Nullable
	public Boolean free;
	@Nullable
	public Boolean frfr;
    public Integer sex;
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new Settings object
     */
    public Settings()
    {
        _T = 3507;
        _CL = "D\\Pudele__Settings";
    }

    /**
     * Construct and init new Settings
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public Settings(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3507;
        _CL = "D\\Pudele__Settings";
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new Settings
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public Settings(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3507;
        _CL = "D\\Pudele__Settings";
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
    static public Settings cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3507)
                return null;
            // Return casted api struct
            return new Settings(data);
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
        // Null input returns silently and leaves the current values.
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        this.age_from = data.optInt("age_from");
        // age_from and age_to fall back to 0 when absent; no ordering between them is enforced
        // here.
        this.age_to = data.optInt("age_to");
        // free and frfr use isNull first so a missing flag stays null instead of becoming false.
        this.free = data.isNull("free")? null: data.optBoolean("free");
        this.frfr = data.isNull("frfr")? null: data.optBoolean("frfr");
        // sex is taken as a number; a value that cannot be read as one gives 0.
        this.sex = data.optInt("sex");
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
        data.put("age_from", this.age_from);

        data.put("age_to", this.age_to);

        // A null flag removes its key, so a Settings built with the no-argument constructor
        // serializes only "_t", plus whatever the base toJSON adds.
        data.put("free", this.free);

        data.put("frfr", this.frfr);

        data.put("sex", this.sex);
        // Return base JSONObject
        return data;
    }
}

package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inbox page of VoteItem entries under "_t" code 3535.
 */
public class GetInboxRe extends ApiStruct
{
	public Boolean canReveal;
	public Boolean isPaid;
	public List<VoteItem> items = new ArrayList<>();
    public Integer pgs;
	@Nullable
	public Integer revealId;
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new GetInboxRe object
     */
    public GetInboxRe()
    {
        _T = 3535;
        _CL = "D\\Pudele__GetInboxRe";
    }

    /**
     * Construct and init new GetInboxRe
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public GetInboxRe(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3535;
        _CL = "D\\Pudele__GetInboxRe";
		// Set ahead of init so the check on "_t" sees it; the VoteItem entries below are built
		// with the one-argument constructor and do not receive this flag.
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new GetInboxRe
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public GetInboxRe(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3535;
        _CL = "D\\Pudele__GetInboxRe";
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
    static public GetInboxRe cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3535)
                return null;
            // Return casted api struct
            return new GetInboxRe(data);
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
        // Null input returns before the type check, leaving the struct as constructed with an
        // empty item list.
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        this.canReveal = data.isNull("canReveal")? null: data.optBoolean("canReveal");
        // Boolean flags read through isNull stay null when absent, while optBoolean alone would
        // turn that into false.
        this.isPaid = data.isNull("isPaid")? null: data.optBoolean("isPaid");
        if(data.has("items") && !data.isNull("items"))
        {
            JSONArray val;
            val = data.optJSONArray("items");
            // Appends to items, so repeated init calls on one object accumulate entries.
            for(int i = 0; i < val.length(); i++)
                this.items.add(new VoteItem(val.optJSONObject(i)));
        }
        this.pgs = data.optInt("pgs");
        // revealId keeps null for a missing or null value, unlike pgs, which becomes 0.
        this.revealId = data.isNull("revealId")? null: data.optInt("revealId");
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
        data.put("canReveal", this.canReveal);

        data.put("isPaid", this.isPaid);

        JSONArray itemsList = new JSONArray();
		for(VoteItem val : this.items)
            itemsList.put(val.toJSON());
		data.put("items", itemsList);
        data.put("pgs", this.pgs);

        // A null revealId removes the key, so the output differs from a 0 value.
        data.put("revealId", this.revealId);
        // Return base JSONObject
        return data;
    }
}

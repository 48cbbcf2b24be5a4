package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged conversation list under "_t" code 3530.
 */
public class GetConversationsRe extends ApiStruct
{
	public List<Conversation> conversations = new ArrayList<>();
    public Integer pgs;
	@Nullable
	public Boolean showFavorite;
    public Integer total;
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new GetConversationsRe object
     */
    public GetConversationsRe()
    {
        _T = 3530;
        _CL = "D\\Pudele__GetConversationsRe";
    }

    /**
     * Construct and init new GetConversationsRe
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public GetConversationsRe(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3530;
        _CL = "D\\Pudele__GetConversationsRe";
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new GetConversationsRe
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public GetConversationsRe(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3530;
        _CL = "D\\Pudele__GetConversationsRe";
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
    static public GetConversationsRe cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3530)
                return null;
            // Return casted api struct
            return new GetConversationsRe(data);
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
        if(data.has("conversations") && !data.isNull("conversations"))
        {
            JSONArray val;
            // An element that is not an object gives null from optJSONObject, which still yields a
            // Conversation with every field left null.
            val = data.optJSONArray("conversations");
            // Each element goes through the one-argument Conversation constructor, so every item
            // is type-checked against 3522 even when this object has noCheck set; a mismatched
            // "_t" throws and stops parsing the whole list.
            for(int i = 0; i < val.length(); i++)
                this.conversations.add(new Conversation(val.optJSONObject(i)));
        }
        // pgs and total fall back to 0 when missing, so they are never null after init; only
        // showFavorite keeps null for "not sent".
        this.pgs = data.optInt("pgs");
        this.showFavorite = data.isNull("showFavorite")? null: data.optBoolean("showFavorite");
        this.total = data.optInt("total");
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
        JSONArray conversationsList = new JSONArray();
		// Entries must be non-null; each is serialized through its own toJSON.
		for(Conversation val : this.conversations)
            conversationsList.put(val.toJSON());
		data.put("conversations", conversationsList);
        data.put("pgs", this.pgs);

        data.put("showFavorite", this.showFavorite);

        data.put("total", this.total);
        // Return base JSONObject
        return data;
    }
}

package lv.zentabex.api.d.romantika.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetInbox() atbilde
 *
 */
public class GetInboxRe extends ApiStruct
{
	//Saņemamo anketu saraksts
	public List<VoteItem> items = new ArrayList<VoteItem>();
	//Cik lapu ir kopā
	public Integer pgs;
	public Boolean paid;
	//Bilance
	public Integer balance;
	public boolean noCheck = false;

	public GetInboxRe(){
		noCheck = false;
		_T = 4150;
		_CL = "D\\Romantika__GetInboxRe";
	}
	/**
	 * Creates a new GetInboxRe instance
	 * @param data JSONObject that contains all the data for this object
	 * @param noCheck boolean value that indicates whether data should be checked or not
	 * @throws Exception
	 */
	public GetInboxRe(JSONObject data, boolean noCheck) throws Exception{
		_T = 4150;
		_CL = "D\\Romantika__GetInboxRe";
		this.noCheck = noCheck;
		init(data);
	}
	/**
	 * Creates a new GetInboxRe instance
	 * @param data JSONObject that contains all the data for this object
	 * @throws Exception
	 */
	public GetInboxRe(JSONObject data) throws Exception{
		_T = 4150;
		_CL = "D\\Romantika__GetInboxRe";
		// noCheck keeps its field default of false here.
		init(data);
	}
	/**
	 * Casts JSONObject to GetInboxRe if possible
	 * @param data JSONObject that contains all the data for this object
	 * @return GetInboxRe object or null
	 * @throws Exception
	 */
	public static GetInboxRe cast(JSONObject data) throws Exception{
		// This returns null unless "_t" is present and equal to 4150.
		if(data == null || !data.has("_t")){
			return null;
		}else if(data.optInt("_t") != 4150){
			return null;
		}else{
			return new GetInboxRe(data);
		}
	}
	public void init(JSONObject data) throws Exception{
		if(data == null){
			return;
		}else if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// balance and pgs become 0 when missing, because of optInt.
		balance = data.optInt("balance");
		// Entries are appended to items, not replaced. Calling init twice on the same object
		// doubles the list.
		if(data.has("items") && !data.isNull("items")){
			JSONArray values = data.optJSONArray("items");
			VoteItem value;
			for(int i = 0; i < values.length(); i++){
				// A non-object entry gives a null JSONObject. VoteItem then skips parsing, and an
				// empty item is still added.
				value = new VoteItem(values.optJSONObject(i));
				items.add(value);
			}
		}
		paid = data.isNull("paid") ? null : data.optBoolean("paid");
		pgs = data.optInt("pgs");

	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("balance", balance);
		JSONArray array = new JSONArray();
		for(VoteItem item : items){
			array.put(item.toJSON());
		}
		// items is always written, and is [] when the list is empty.
		json.put("items", array);
		json.put("paid", paid);
		json.put("pgs", pgs);

		return json;
	}
}

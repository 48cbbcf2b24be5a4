package lv.zentabex.api.d.romantika.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saņemta vērtēšanas anketa.
 *
 */
public class VoteItem extends ApiStruct
{
	/**
	 * Apraksts
	 */
	@Nullable
	public String descr;
	/**
	 * ID
	 */
	public Integer id;
	/**
	 * Vai ir atbildēts
	 */
	public Boolean responded;
	/**
	 * Virsraksts
	 */
	@Nullable
	public String title;
	/**
	 * Tips
	 */
	public Integer type;
	/**
	 * Lietotājs
	 */
	public User user;
	public boolean noCheck;

	public VoteItem(){
		noCheck = false;
		_T = 4149;
		_CL = "D\\Romantika__VoteItem";
	}
	/**
	 * Creates a new VoteItem instance
	 * @param data JSONObject that contains all the data for this object
	 * @param noCheck boolean value that indicates whether data should be checked or not
	 * @throws Exception
	 */
	public VoteItem(JSONObject data, boolean noCheck) throws Exception{
		_T = 4149;
		_CL = "D\\Romantika__VoteItem";
		this.noCheck = noCheck;
		init(data);
	}
	/**
	 * Creates a new VoteItem instance
	 * @param data JSONObject that contains all the data for this object
	 * @throws Exception
	 */
	public VoteItem(JSONObject data) throws Exception{
		noCheck = false;
		_T = 4149;
		_CL = "D\\Romantika__VoteItem";
		init(data);
	}
	/**
	 * Casts JSONObject to VoteItem if possible
	 * @param data JSONObject that contains all the data for this object
	 * @return VoteItem object or null
	 * @throws Exception
	 */
	public static VoteItem cast(JSONObject data) throws Exception{
		// cast requires "_t" to be present and equal to 4149, and otherwise returns null.
		if(data == null || !data.has("_t")){
			return null;
		}else if(data.optInt("_t") != 4149){
			return null;
		}else{
			return new VoteItem(data);
		}
	}
	public void init(JSONObject data) throws Exception{
		// Null data leaves every field at its default.
		if(data != null){
			if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}else if(data.has("descr") && !data.isNull("descr")){
				// descr and title keep their earlier values when the key is missing or JSON null;
				// init never resets them to null.
				descr = data.optString("descr", null);
			}
			// id and type become 0 when absent.
			id = data.optInt("id");
			responded = data.isNull("responded") ? null : data.optBoolean("responded");
			if(data.has("title") && !data.isNull("title")){
				title = data.optString("title", null);
			}
			type = data.optInt("type");
			if(data.has("user") && !data.isNull("user")){
				user = User.cast(data.optJSONObject("user"));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("descr", descr);
		json.put("id", id);
		json.put("responded", responded);
		json.put("title", title);
		json.put("type", type);
		// A null user drops the key. Null descr, title and the other fields are dropped by put in
		// the same way.
		if(user == null){
			json.put("user", user);
		}else{
			json.put("user", user.toJSON());
		}

		return json;
	}
}

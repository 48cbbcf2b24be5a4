package lv.zentabex.api.d.burbulisi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a VoteList, tagged with type 5179.
 */
public class VoteItem extends ApiStruct {
	/** Can vote for this item**/
	public Boolean canVote;
	/** Image of bubble or null**/
	public Image customImage;
	/** Has not been seen yet**/
	public Boolean unseen;
	/** User this item holds**/
	public UserDefault user;

	
	public boolean noCheck=false;

	public VoteItem()
	{
		_T=5179;
		_CL="D\\Burbulisi__VoteItem";
	}
	public	VoteItem(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5179;
		_CL="D\\Burbulisi__VoteItem";
		this.noCheck=noCheck;
		init(json);
	}
	public	VoteItem(JSONObject json)throws Exception
	{
		_T=5179;
		_CL="D\\Burbulisi__VoteItem";
		init(json);
	}
	
	/**
	 * Cast VoteItem in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance VoteItem or null
	 * @throws Exception
	 */	
	public static VoteItem cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5179==json.optInt("_t")))return null;
		return new VoteItem(json);
	}

	/**
	 * Fill current instance by values from JSONObject<br>
	 * @param json	JSONObject with values, can be null
	 * @throws Exception 
	 */	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		if(!noCheck&&json.has("_t")){
			if(json.optInt("_t")!=_T)throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// canVote and unseen stay null when absent or JSON null; a value that is not a boolean
		// reads false.
		canVote=json.isNull("canVote")?null:json.optBoolean("canVote");
		if(json.has("customImage")&&!json.isNull("customImage")){
			// customImage comes through Image.cast and user through the UserDefault constructor.
			// Neither receives this instance's noCheck, and a missing key leaves the field as it
			// was.
			customImage=Image.cast(json.optJSONObject("customImage"));
		}
		unseen=json.isNull("unseen")?null:json.optBoolean("unseen");
		if(json.has("user")&&!json.isNull("user")){
			user=new UserDefault(json.optJSONObject("user"));
		}
	}

	/**
	 * Return object as JSONObject
	 * @return JSONObject with data of Object
	 * @throws JSONException
	 */ 
	@Override
	public JSONObject toJSON()throws JSONException
	{
		JSONObject json=super.toJSON();
		json.put("_t",_T);
		json.put("canVote",canVote);
		// Each null object field is put as null, which removes its key, so absent parts are left
		// out rather than written as JSON null.
		if(customImage==null){json.put("customImage",customImage);}
		else{json.put("customImage",customImage.toJSON());}
		json.put("unseen",unseen);
		if(user==null){json.put("user",user);}
		else{json.put("user",user.toJSON());}
		return json;
	}

}

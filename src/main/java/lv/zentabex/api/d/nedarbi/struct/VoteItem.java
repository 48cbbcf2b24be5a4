/*
 * One entry with canVote and unseen flags, an optional custom image and a user, tagged "_t" 5240.
 * VoteList creates one per "items" element; init parses each field and toJSON nests the image and
 * user JSON.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct{
	public Boolean canVote ;
	public lv.zentabex.api.base.struct.Image customImage ;
	public Boolean unseen ;
	public lv.zentabex.api.users.struct.UserDefault user ;
	public boolean noCheck = false;

	public VoteItem(){
		_T = 5240;
		_CL = "D\\Nedarbi__VoteItem";
	}

	public VoteItem(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5240;
		_CL = "D\\Nedarbi__VoteItem";
		this.noCheck = noCheck;
		init( jo );
	}
	public VoteItem(JSONObject jo) throws Exception {
		_T = 5240;
		_CL = "D\\Nedarbi__VoteItem";
		init( jo );
	}
	public static VoteItem cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5240) return null;
		return new VoteItem(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Absent or null flags stay null, since isNull covers missing keys.
		this.canVote = jo.isNull("canVote") ? null : jo.optBoolean( "canVote"  );

		// Nested objects are only built when their key holds a value; otherwise they keep their
		// current value, null on a fresh instance.
		if(jo.has("customImage") && !jo.isNull("customImage") ){
			this.customImage = lv.zentabex.api.base.struct.Image.cast(jo.optJSONObject( "customImage" )); 
		}

		this.unseen = jo.isNull("unseen") ? null : jo.optBoolean( "unseen"  );

		if(jo.has("user") && !jo.isNull("user") ){
			this.user = new  lv.zentabex.api.users.struct.UserDefault(jo.optJSONObject( "user" )); 
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		jo.put("canVote" , this.canVote  	);
		// Nested values are serialised by their own toJSON; a null one is put as null, which
		// removes the key.
		jo.put("customImage" , this.customImage != null ? this.customImage.toJSON() : this.customImage  	);
		jo.put("unseen" , this.unseen  	);
		jo.put("user" , this.user != null ? this.user.toJSON() : this.user  	);
		return jo;
	}

}

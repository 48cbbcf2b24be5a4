/*
 * Converts a join event with a count, a set of user ids and a list of user previews between JSON
 * and typed fields. Each constructor first runs MailEvent.init with its check disabled to read
 * "type", then sets _T to 2728 and runs this class's init. That init checks "_t" unless noCheck is
 * set and reads the extra fields. toJSON builds on MailEvent.toJSON and adds the extra keys.
 */
package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailEventJoin extends MailEvent {
	public boolean noCheck = false;
	  
	/**
	 * конструктор
	 */
	public MailEventJoin(){
	  super();
	  _T = 2728;
	  this._CL = "Msg__MailEventJoin"; 
	}
	
	/**
	 * конструктор
	 * @param json
	 * @param noCheck - если правда, то код типа в json не проверяется
	 */
	public MailEventJoin(JSONObject json, boolean noCheck) throws Exception {
		super();
		// MailEvent's noCheck is a separate field hidden by this class's own. Without setting it,
		// the check in MailEvent.init would compare 2728 from the JSON with the 2726 the parent
		// constructor stored, and throw.
		super.noCheck = true;
		// Called through super, so only MailEvent.init runs here and reads "type". It returns at
		// once for null JSON.
		super.init(json);
		_T = 2728;
		this._CL = "Msg__MailEventJoin"; 
		// This sets the hiding field, which only this class's init consults.
		this.noCheck = noCheck;
		if(json != null)
	        this.init(json);
	    
		
	}
	
	
	public java.lang.Integer count;
	public static final String countKey = "count";
	
	/**
	 * A HashSet, so repeated ids in the input collapse into one entry.
	 */
	public Set<Integer> uids = new HashSet<Integer>();
	public static final String uidsKey = "uids";
	
	public List<lv.zentabex.api.users.struct.User> usersPreview = new ArrayList<lv.zentabex.api.users.struct.User>();
	public static final String usersPreviewKey = "usersPreview";
	
	
	
	/**
	 * дополнительный конструктор - только json
	 */
	public MailEventJoin(JSONObject json) throws Exception {
		super();
		super.noCheck = true;
		super.init(json);
		_T = 2728;
		this._CL = "Msg__MailEventJoin"; 
		if(json != null)
	        this.init(json);
	}
	
	/**
	 * статический метод приведения типа дескриптор.
	 * если задан неправильный json - вернётся null
	 */
	public static MailEventJoin cast(JSONObject json) throws Exception{
		    if (json == null)
				return null;

			if (!json.has("_t"))
				return null;
			
			MailEventJoin json_res = null;
			switch (json.optInt("_t",0))
			{ case 2728:
			    json_res = new MailEventJoin(json);
				break;
			}

			return json_res;

	}
	
	 @Override
	 public void init(JSONObject json) throws Exception
	 {
	  if (json == null)
	      return;
	  if(!noCheck)
  	 if (json.has("_t") && (json.optInt("_t") != this._T))
 		    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");

    this.count = json.optInt(countKey);
	// "uids" is accepted as a JSON object, whose values are taken and keys ignored, or as an
	// array. Either way a non-numeric entry is added as 0.
	if (json.has(uidsKey) && !json.isNull(uidsKey) ) {
		Object obj = json.get(uidsKey);
		if (obj instanceof JSONObject) {
			JSONObject jo = (JSONObject)obj;
			Iterator<String> keys = jo.keys();
			
			while( keys.hasNext() ){
				String key = keys.next();
				uids.add(jo.optInt(key));
			}
		} else if (obj instanceof JSONArray){
			JSONArray json_array = (JSONArray) obj;
			for (int i=0; i<json_array.length(); i++)
				this.uids.add(json_array.optInt(i));
		}
	}
		if (json.has(usersPreviewKey) && !json.isNull(usersPreviewKey) )
		{
			JSONArray json_array = json.optJSONArray(usersPreviewKey);
			for (int i=0; i<json_array.length(); i++)
				this.usersPreview.add(User.cast(json_array.optJSONObject(i)));
		}
	}
	
	@Override
	 public JSONObject toJSON() throws JSONException
	 {
	   // MailEvent.toJSON already writes "_t" from the shared _T, now 2728, and "type". Putting
	   // "_t" again just rewrites the same value.
	   JSONObject json = super.toJSON();
	   json.put("_t", this._T); 
	   json.put(countKey,this.count);
     //формируем поле json
     JSONObject jsonUids = new JSONObject();

     for (int uidsLocal : this.uids) {
     // The set is written as an object mapping each id's string to the id, so {5, 9} becomes {"5":
     // 5, "9": 9}. Entry order follows HashSet iteration. init reads this form back through the
     // object branch.
     jsonUids.put(java.lang.Integer.toString(uidsLocal), uidsLocal);
     }
     json.put(uidsKey, jsonUids);

     JSONArray usersPreviewJSON = new JSONArray();

     for (User userLocal : this.usersPreview) {
        usersPreviewJSON.put(userLocal.toJSON());
     }
     json.put(usersPreviewKey, usersPreviewJSON);

    return json;
	 }
}

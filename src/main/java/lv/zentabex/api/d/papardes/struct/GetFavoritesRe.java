/*
 * Parses a list of users, along with the pgs value, from JSON. Each array element becomes a
 * UserDefault, and toJSON serializes the list back as an array.
 */
package lv.zentabex.api.d.papardes.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoritesRe extends ApiStruct
{
	public Integer pgs;
	public List<UserDefault> users = new ArrayList();
	
	public boolean noCheck = false;
	public GetFavoritesRe()
	{
		_T=3369;
		_CL="D\\Papardes__GetFavoritesRe";
	}
	
	public GetFavoritesRe(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3369;
		_CL="D\\Papardes__GetFavoritesRe";
		this.noCheck=noCheck;
		init(o);
	}
	public GetFavoritesRe(JSONObject o) throws Exception
	{
		super();
		_T=3369;
		_CL="D\\Papardes__GetFavoritesRe";
		init(o);
	}
	
	public static GetFavoritesRe cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3369)
			return new GetFavoritesRe(o);
		else
			return null;
		return null;
	}

	public void init(JSONObject o) throws Exception
	{

		if(o==null)
			return;
		if(noCheck==false && o.has("_t") && o.optInt("_t")!=_T)
			throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
		this.pgs=o.optInt("pgs");
		// init appends to the list created with the object, so calling it twice on one instance
		// leaves both sets of users in the list.
		if(o.has("users")){
			if(!o.isNull("users")){
				JSONArray jsa=o.optJSONArray("users");
				for(int i=0;i<jsa.length();i++)
					this.users.add(new UserDefault(jsa.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		o.put("pgs",pgs);
		// The users key is always written as an array, even when the list is empty. Null scalar
		// fields, by contrast, are left out of the output.
		JSONArray jsa=new JSONArray();
		for(Iterator it=users.iterator();it.hasNext();)
			jsa.put(((UserDefault)it.next()).toJSON());
		o.put("users",jsa);
		return o;

	}
}
